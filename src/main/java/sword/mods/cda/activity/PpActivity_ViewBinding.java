/*
 * Fills PpActivity.tvPp and routes debounced clicks of btnYes and btnNo to yes and no, which feed
 * the same answer method with true and false. unbind clears the field and both listeners, and
 * works only once.
 */
package sword.mods.cda.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Binds tvPp and the btnYes and btnNo clicks of a PpActivity.
 */
public class PpActivity_ViewBinding implements Unbinder {
    private PpActivity target;

    /**
     * The btnYes and btnNo views, kept so that unbind can remove their listeners.
     */
    private View view7f0901ac;
    private View view7f0901ad;

    public PpActivity_ViewBinding(PpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PpActivity_ViewBinding(final PpActivity target, View source) {
        this.target = target;

        View view;
        target.tvPp = Utils.findRequiredViewAsType(source, R.id.tvPp, "field 'tvPp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnYes, "method 'yes'");
        view7f0901ac = view;
        // Yes and no each call through one method on the activity; answer decides what the tap
        // means from askChild.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yes();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNo, "method 'no'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no();
            }
        });
    }

    @Override
    public void unbind() {
        PpActivity target = this.target;
        // target is nulled first, so a repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPp = null;

        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
    }
}
