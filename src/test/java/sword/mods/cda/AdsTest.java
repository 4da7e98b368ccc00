/*
 * Checks how screens extending BaseActivity start the ad library from the saved data: which
 * networks are disabled, how the child and consent answers reach it, that an empty key keeps it
 * off, and that a loaded interstitial is shown before moving on. The library's static methods are
 * mocked, so calls are only recorded.
 */
package sword.mods.cda;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

import sword.mods.cda.activity.BaseActivity;
import sword.mods.cda.activity.Guide2Activity;
import sword.mods.cda.activity.MainActivity;
import sword.mods.cda.helper.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Must equal the ad key in the data file, because initialize is matched against it and replace
     * blanks it.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void initAdsPassesConfigAndConsent() throws Exception {
        Host.saveData(Host.data());
        try (MockedStatic<Appodeal> ads = mockStatic(Appodeal.class)) {
            BaseActivity screen = (BaseActivity) Host.launch(Guide2Activity.class);
            // These answers are the reverse of what the first launch passed (child true, consent
            // false), so the second pair of verifies passes only if initAds reads the preferences
            // again.
            PreferencesHelper.setChild(screen, false);
            PreferencesHelper.setGdpr(screen, true);
            assertTrue(screen.isAdsInit());
            ads.verify(() -> Appodeal.disableNetwork(any(), eq("mintegral")));
            ads.verify(() -> Appodeal.setChildDirectedTreatment(true));
            ads.verify(() -> Appodeal.initialize(any(), eq(KEY), anyInt(), eq(false)));
            screen.initAds();
            ads.verify(() -> Appodeal.setChildDirectedTreatment(false));
            ads.verify(() -> Appodeal.initialize(any(), anyString(), anyInt(), eq(true)));
        }
    }

    @Test
    public void absentNetworksAreLeftAloneAndAnEmptyKeyLeavesAdsOff() throws Exception {
        // Removing the disabled_networks entry checks that ads still start without it. The text
        // must match the data file exactly, or replace changes nothing.
        String data = Host.data().replace(", \"disabled_networks\": [\"vungle\", \"mintegral\"]", "");
        Host.saveData(data);
        assertTrue(((BaseActivity) Host.launch(MainActivity.class)).isAdsInit());
        // With the key blanked, neither initialize nor show may be called at all.
        Host.saveData(data.replace(KEY, ""));
        try (MockedStatic<Appodeal> ads = mockStatic(Appodeal.class)) {
            assertFalse(((BaseActivity) Host.launch(MainActivity.class)).isAdsInit());
            ads.verify(() -> Appodeal.initialize(any(), any(), anyInt(), anyBoolean()), never());
            ads.verify(() -> Appodeal.show(any(), anyInt()), never());
        }
    }

    @Test
    public void loadedInterstitialShowsBeforeTheNextScreen() throws Exception {
        Host.saveData(Host.data());
        try (MockedStatic<Appodeal> ads = mockStatic(Appodeal.class)) {
            ads.when(() -> Appodeal.isLoaded(Appodeal.INTERSTITIAL)).thenReturn(true);
            ads.when(() -> Appodeal.show(any(), eq(Appodeal.INTERSTITIAL))).thenReturn(true);
            Host.launch(Guide2Activity.class);
            // Next leaves the screen in place while the interstitial is up.
            assertTrue(Host.tap("Next") instanceof Guide2Activity);
            ArgumentCaptor<InterstitialCallbacks> callbacks = ArgumentCaptor.forClass(InterstitialCallbacks.class);
            ads.verify(() -> Appodeal.setInterstitialCallbacks(callbacks.capture()));
            // Calling the captured callback by hand plays the ad closing, which is what moves the
            // app on to MainActivity.
            callbacks.getValue().onInterstitialClosed();
            assertTrue(Host.run(() -> Host.top() instanceof MainActivity, 1));
        }
    }
}
