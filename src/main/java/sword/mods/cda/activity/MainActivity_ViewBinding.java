/*
 * Binds MainActivity's view fields and click handlers to views found under a root view, and clears
 * them on unbind. Four fields are filled by typed lookups, and rlExit is both a field and a click
 * target. Each of the eleven clickable views gets a DebouncingOnClickListener that calls the
 * matching MainActivity method. Each of these views is also stored in its own field so unbind can
 * remove its listener. unbind first nulls the target's fields and then detaches every listener; it
 * works once and throws on a second call.
 */
package sword.mods.cda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * One field per clickable view, in the same order in which the constructor wires them.
     */
    private View view7f0a012c;
    private View view7f0a0129;
    private View view7f0a0156;
    private View view7f0a011b;
    private View view7f0a011c;
    private View view7f0a013c;
    private View view7f0a0131;
    private View view7f0a011f;
    private View view7f0a00cc;
    private View view7f0a00cb;
    private View view7f0a00ca;

    public MainActivity_ViewBinding(MainActivity target) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class. A
        // layout change that drops or retypes one of these views therefore fails when binding, not
        // later.
        target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // rlExit is looked up once and then cast, because the same view is both the rlExit field
        // and the btnExitNo click target.
        view = Utils.findRequiredView(source, R.id.rlExit, "field 'rlExit' and method 'btnExitNo'");
        target.rlExit = Utils.castView(view, R.id.rlExit, "field 'rlExit'", RelativeLayout.class);
        view7f0a012c = view;
        // The debouncing listener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnExitNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'startShare'");
        view7f0a0129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenu, "method 'showMenu'");
        view7f0a0156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.llFavorite, "method 'startFavorite'");
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startFavorite();
            }
        });
        // llGuide goes to showAds, which may show an interstitial before the guide opens.
        view = Utils.findRequiredView(source, R.id.llGuide, "method 'showAds'");
        view7f0a011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAds();
            }
        });
        view = Utils.findRequiredView(source, R.id.llMore, "method 'startMore'");
        view7f0a013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.llRate, "method 'startRate'");
        view7f0a0131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startRate();
            }
        });
        view = Utils.findRequiredView(source, R.id.llContact, "method 'startContact'");
        view7f0a011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAbout, "method 'startAbout'");
        view7f0a00cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExitYes, "method 'btnExitYes'");
        view7f0a00cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnExitYes();
            }
        });
        // Both btnExitNo and rlExit call btnExitNo, so either one hides the overlay.
        view = Utils.findRequiredView(source, R.id.btnExitNo, "method 'btnExitNo'");
        view7f0a00ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnExitNo();
            }
        });
    }

    @Override
    public void unbind() {
        // This local copy keeps the target reachable for clearing its fields after this.target is
        // nulled.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first makes any later unbind hit the exception above.
        this.target = null;

        // Drops the activity's references to its views.
        target.dl = null;
        target.etSearch = null;
        target.rv = null;
        target.rlExit = null;

        // Removing each listener breaks the link from the view back to the target held by its
        // anonymous class.
        view7f0a012c.setOnClickListener(null);
        view7f0a012c = null;
        view7f0a0129.setOnClickListener(null);
        view7f0a0129 = null;
        view7f0a0156.setOnClickListener(null);
        view7f0a0156 = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a013c.setOnClickListener(null);
        view7f0a013c = null;
        view7f0a0131.setOnClickListener(null);
        view7f0a0131 = null;
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
        view7f0a00cc.setOnClickListener(null);
        view7f0a00cc = null;
        view7f0a00cb.setOnClickListener(null);
        view7f0a00cb = null;
        view7f0a00ca.setOnClickListener(null);
        view7f0a00ca = null;
    }
}
