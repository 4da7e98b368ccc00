/*
 * Fills FavoriteActivity.rv from a view tree and clears it on unbind.
 */
package sword.mods.cda.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Binds the list of a FavoriteActivity.
 */
public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        // Searches the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no rv or if that view is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // target is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
