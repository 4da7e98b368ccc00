/*
 * Sets AboutActivity.tvAbout from a view tree and clears it again on unbind; a second unbind
 * throws.
 */
package sword.mods.cda.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Binds the text of an AboutActivity.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no view given, the activity's decor view is searched, so setContentView must have
        // run first.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is nulled before the field is cleared, so unbind works once and any repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAbout = null;
    }
}
