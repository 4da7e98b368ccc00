/*
 * Connects a MoreViewHolder to its row layout in two phases. The constructor resolves thirteen ids
 * in source and assigns each typed view to the holder field of the same name. unbind reverses this
 * by nulling the same thirteen fields. The stored target is the only state: the constructor sets
 * it and the first unbind clears it, so the calls must happen in that order and unbind only once.
 */
package sword.mods.cda.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sword.mods.cda.R;

public class MoreViewHolder_ViewBinding implements Unbinder {
  private MoreViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw and name the field from its
   * quoted label; the cl ids must resolve to ConstraintLayout views specifically.
   */
  public MoreViewHolder_ViewBinding(MoreViewHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl4, "field 'cl4'", ConstraintLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching the fields is what makes a repeated unbind hit the null
    // check and throw.
    MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, so any later read of its fields gets null.
    target.ll = null;
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.cl4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
