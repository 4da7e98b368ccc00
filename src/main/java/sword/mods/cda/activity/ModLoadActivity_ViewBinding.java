/*
 * Fills ModLoadActivity's pb, tvLoad and btnRetry from a view tree, and routes debounced btnRetry
 * clicks to load, so a retry restarts the download. unbind clears the three fields and the
 * listener; a second call throws.
 */
package sword.mods.cda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Binds a ModLoadActivity's views; btnRetry is both a field and the click target of load.
 */
public class ModLoadActivity_ViewBinding implements Unbinder {
    private ModLoadActivity target;

    /**
     * The btnRetry view, kept so that unbind can remove its listener.
     */
    private View view7f0901aa;

    public ModLoadActivity_ViewBinding(ModLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModLoadActivity_ViewBinding(final ModLoadActivity target, View source) {
        this.target = target;

        View view;
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
        // btnRetry is found once and used twice: it is cast to Button for the field and is given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'load'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.load();
            }
        });
    }

    @Override
    public void unbind() {
        ModLoadActivity target = this.target;
        // target is cleared before anything else, which makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pb = null;
        target.tvLoad = null;
        target.btnRetry = null;

        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
    }
}
