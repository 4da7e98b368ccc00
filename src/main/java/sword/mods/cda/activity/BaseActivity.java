/*
 * Shared base of the screens. initAds reads the Appodeal part of the saved config and the two
 * privacy answers from PreferencesHelper, and records in adsInit whether the ad library was
 * started. Subclasses check that flag before showing ads, and sendMetrica logs named events.
 */
package sword.mods.cda.activity;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import sword.mods.cda.App;
import sword.mods.cda.helper.PreferencesHelper;

/**
 * Base of the screens: ad set-up from the saved config and the consent answers, and metrics
 * events.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Per activity, not global: each screen that shows ads must call initAds itself.
     */
    private boolean adsInit;

    /**
     * An empty key leaves ads uninitialised, and isAdsInit stays false.
     */
    public void initAds() {
        sword.mods.cda.model.Appodeal config = App.getServerData(this).getConfig().getAppodeal();
        if (TextUtils.isEmpty(config.getKey())) return;
        // A null list disables nothing.
        List<String> networks = config.getDisabledNetworks();
        if (networks != null) {
            for (String network : networks) Appodeal.disableNetwork(this, network);
        }
        // Both privacy answers are applied here, so the ads follow what PpActivity stored.
        Appodeal.setChildDirectedTreatment(PreferencesHelper.isChild(this));
        // Only interstitial and banner ad types are requested, and the last argument passes the
        // stored consent.
        Appodeal.initialize(this, config.getKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW,
                PreferencesHelper.getGdpr(this));
        adsInit = true;
    }

    public boolean isAdsInit() {
        return adsInit;
    }

    /**
     * The library throws until LoadActivity has activated it, which an empty key skips; the
     * event is then dropped, so that the screen still opens.
     */
    public static void sendMetrica(Context context, String event) {
        try {
            YandexMetrica.reportEvent(event);
        } catch (RuntimeException e) {
        }
    }
}
