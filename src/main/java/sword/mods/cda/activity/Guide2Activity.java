/*
 * Intro screen between the privacy questions and MainActivity. It starts the ads on create.
 * showAds then either shows a loaded interstitial and moves on when the ad closes, or moves on at
 * once.
 */
package sword.mods.cda.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import sword.mods.cda.R;

/**
 * Intro screen shown once the privacy questions are answered. btnNext leads to the mod list.
 */
public class Guide2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide2);
        ButterKnife.bind(this);
        sendMetrica(this, "Guide2Activity");
        // Called after setContentView, so the ads start once this screen is up; isAdsInit stays
        // false when the config has no key.
        initAds();
    }

    void showAds() {
        // The three tests are checked left to right: the ads were started, an interstitial is
        // loaded, and show accepted it. Only when all three hold are the callbacks set, and of
        // those only onInterstitialClosed acts. If any test is false, the screen goes straight to
        // startMain.
        if(isAdsInit() && Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(this,Appodeal.INTERSTITIAL))Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean b) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                startMain();
            }

            @Override
            public void onInterstitialExpired() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }
        }); else startMain();
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen, so Back from MainActivity does not return here.
        finish();
    }
}
