/*
 * Shows the guide screen. onCreate inflates the layout, binds views and clicks, reports a metrica
 * event and shows the banner when ads are ready, and onResume resumes that banner.
 */
package sword.mods.cda.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;

import sword.mods.cda.R;

public class GuideActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        sendMetrica(this,"GuideActivity");
        initAds();
        if(isAdsInit())Appodeal.show(this,Appodeal.BANNER_VIEW);
    }


    /**
     * The back icon behaves like the system back key.
     */
    @OnClick(R.id.ivBack)
    void back() {
        onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(isAdsInit())Appodeal.onResume(this,Appodeal.BANNER_VIEW);
    }
}
