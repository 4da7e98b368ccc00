/*
 * Fills MoreActivity.rv from a view tree and clears it on unbind; a second unbind throws.
 */
package sword.mods.cda.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Binds the list of a MoreActivity.
 */
public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    public MoreActivity_ViewBinding(MoreActivity target) {
        // Defaults to the decor view, which holds the layout once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        // Throws at bind time if rv is missing or is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
