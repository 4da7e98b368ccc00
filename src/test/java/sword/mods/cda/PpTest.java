/*
 * Tests the consent screen's two answers and what each one saves, and that Next on Guide2Activity
 * replaces that screen with the mod list. Saved data is in place before each test.
 */
package sword.mods.cda;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sword.mods.cda.activity.Guide2Activity;
import sword.mods.cda.activity.MainActivity;
import sword.mods.cda.activity.PpActivity;
import sword.mods.cda.helper.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class PpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void data() throws Exception {
        Host.saveData(Host.data());
    }

    @Test
    public void childAnswersOnceAndIsPassedThroughAfter() throws Exception {
        Host.launch(PpActivity.class);
        assertTrue(Host.tap("Yes") instanceof Guide2Activity);
        assertTrue(PreferencesHelper.isChild(app));
        assertFalse(PreferencesHelper.getGdpr(app));
        // A second launch passes straight through to Guide2Activity, so the child question is
        // asked only once.
        assertTrue(Host.launch(PpActivity.class) instanceof Guide2Activity);
    }

    @Test
    public void adultIsAskedForConsent() throws Exception {
        Host.launch(PpActivity.class);
        Host.tap("No");
        // Answering No brings up the GDPR question and records that it was shown.
        assertTrue(Host.texts().contains(app.getString(R.string.pp_gdpr)));
        assertTrue(PreferencesHelper.isGdprShow(app));
        assertTrue(Host.tap("Yes") instanceof Guide2Activity);
        assertFalse(PreferencesHelper.isChild(app));
        assertTrue(PreferencesHelper.getGdpr(app));
    }

    @Test
    public void nextOpensTheModList() throws Exception {
        Host.launch(Guide2Activity.class);
        assertTrue(Host.tap("Next") instanceof MainActivity);
        // One screen left means Guide2Activity finished as it opened the list, so back cannot
        // return to it.
        assertTrue(Host.screens.size() == 1);
    }
}
