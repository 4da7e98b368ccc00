/*
 * Connects the ivBack view of a GuideActivity to its back method with a debouncing click listener,
 * and detaches it on unbind. Binding from the activity alone uses its window decor view as the
 * search root. A second unbind throws IllegalStateException because target is already null.
 */
package sword.mods.cda.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    /**
     * Kept only so unbind can clear this view's listener.
     */
    private View view7f0a012f;

    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        view7f0a012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f0a012f.setOnClickListener(null);
        view7f0a012f = null;
    }
}
