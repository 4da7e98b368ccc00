/*
 * Connects a ModViewHolder to its row layout. The constructor looks up nine ids in source and
 * stores each typed view in the holder field of the same name, and unbind later nulls those same
 * fields. The instance keeps the holder only between these two calls, so unbind must follow
 * construction and can run only once.
 */
package sword.mods.cda.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sword.mods.cda.R;

public class ModViewHolder_ViewBinding implements Unbinder {
  private ModViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not the requested class; the
   * quoted field name appears only in that error message.
   */
  public ModViewHolder_ViewBinding(ModViewHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ivLike1 = Utils.findRequiredViewAsType(source, R.id.ivLike1, "field 'ivLike1'", ImageView.class);
    target.ivLike2 = Utils.findRequiredViewAsType(source, R.id.ivLike2, "field 'ivLike2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are touched, so a second call finds null
    // and throws instead of silently doing nothing.
    ModViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the holder no longer references the row's views after
    // unbinding.
    target.ll = null;
    target.ll1 = null;
    target.ll2 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivLike1 = null;
    target.ivLike2 = null;
  }
}
