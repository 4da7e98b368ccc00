/*
 * Connects the btnNext view of a Guide2Activity to its showAds method through a debouncing click
 * listener, and removes that link on unbind. The one-argument constructor searches the activity's
 * window decor view. unbind works only once, because a second call finds target already null and
 * throws.
 */
package sword.mods.cda.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

public class Guide2Activity_ViewBinding implements Unbinder {
    private Guide2Activity target;

    /**
     * Kept after the lookup so unbind can detach the listener from this view.
     */
    private View view7f0a0103;

    public Guide2Activity_ViewBinding(Guide2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Guide2Activity_ViewBinding(final Guide2Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'showAds'");
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAds();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
    }
}
