/*
 * Connects ModActivity to its views. It fills the view fields, gathers the five star images into
 * ivStars, and routes the clicks of eight views to the activity's methods. Two methods have two
 * sources each: hideNoMcpe serves rlNoMcpe and ivNoMcpeClose, and startLoad serves btnLoad and
 * btnLoad2. unbind clears the fields and all eight listeners once, and a second call throws.
 */
package sword.mods.cda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sword.mods.cda.R;
import sword.mods.cda.view.ImageViewPager;

/**
 * Binds ModActivity's fields, its five star views and its click handlers to views found under
 * source. rlNoMcpe and ivModHeat are both fields and click targets.
 */
public class ModActivity_ViewBinding implements Unbinder {
    private ModActivity target;

    /**
     * One field for each view that has a listener, kept so unbind can remove each listener from
     * the same view it was set on.
     */
    private View view7f0901a4;
    private View view7f090198;
    private View view7f09018c;
    private View view7f0901a5;
    private View view7f0901a7;
    private View view7f0901a0;
    private View view7f0901a3;
    private View view7f090197;

    public ModActivity_ViewBinding(ModActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here rather than on
     * first use.
     */
    public ModActivity_ViewBinding(final ModActivity target, View source) {
        this.target = target;

        View view;
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ImageViewPager.class);
        // The array keeps the order ivStar0 to ivStar4, so ivStars[i] is star i. Each star is a
        // required lookup, so the null filter never drops one and the array always has five
        // entries.
        target.ivStars = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ivStar0, "field 'ivStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'ivStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivStar3, "field 'ivStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivStar4, "field 'ivStars'", ImageView.class));
        // rlNoMcpe is both a field and a click target. It is looked up once, cast to
        // RelativeLayout for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.rlNoMcpe, "field 'rlNoMcpe' and method 'hideNoMcpe'");
        target.rlNoMcpe = Utils.castView(view, R.id.rlNoMcpe, "field 'rlNoMcpe'", RelativeLayout.class);
        view7f0901a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideNoMcpe();
            }
        });
        // ivModHeat is likewise both a field and the view whose clicks go to ivModHeatClick.
        view = Utils.findRequiredView(source, R.id.ivModHeat, "field 'ivModHeat' and method 'ivModHeatClick'");
        target.ivModHeat = Utils.castView(view, R.id.ivModHeat, "field 'ivModHeat'", ImageView.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivModHeatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'startShare'");
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startShare();
            }
        });
        // Tapping ivNoMcpeClose and tapping the rlNoMcpe panel both call the same hideNoMcpe.
        view = Utils.findRequiredView(source, R.id.ivNoMcpeClose, "method 'hideNoMcpe'");
        view7f0901a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideNoMcpe();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNoMcpeDownload, "method 'btnNoMcpeDownloadClick'");
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNoMcpeDownloadClick();
            }
        });
        // btnLoad and btnLoad2 both start the same startLoad.
        view = Utils.findRequiredView(source, R.id.btnLoad, "method 'startLoad'");
        view7f0901a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startLoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoad2, "method 'startLoad'");
        view7f0901a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startLoad();
            }
        });
        // btnBack behaves like the system Back key.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackPressed'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ModActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first and then each listener, so the activity's views no longer
        // call back into it.
        target.iv = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.vp = null;
        target.rlNoMcpe = null;
        target.ivModHeat = null;
        target.ivStars = null;

        view7f0901a4.setOnClickListener(null);
        view7f0901a4 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f0901a0.setOnClickListener(null);
        view7f0901a0 = null;
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
