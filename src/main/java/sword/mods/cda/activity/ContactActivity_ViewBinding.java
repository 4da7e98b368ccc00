/*
 * Looks up btnSend under a view tree and routes its debounced clicks to ContactActivity.send. On
 * unbind it removes that listener.
 */
package sword.mods.cda.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

/**
 * Connects the btnSend click to ContactActivity.send.
 */
public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    /**
     * Kept only so that unbind can remove the listener from the same view.
     */
    private View view7f090185;

    public ContactActivity_ViewBinding(ContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        // A missing btnSend fails here, at bind time, with a description that names the method.
        view = Utils.findRequiredView(source, R.id.btnSend, "method 'send'");
        view7f090185 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so one tap
        // opens one mail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f090185.setOnClickListener(null);
        view7f090185 = null;
    }
}
