/*
 * Tests the loading screen against the local file server. Good data is saved and leads to the
 * consent screen. A missing server or a bad response shows the load error with a retry. The
 * analytics library is activated only when the saved data holds its key. The server is stopped
 * after each test so the next one starts with none.
 */
package sword.mods.cda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sword.mods.cda.activity.BaseActivity;
import sword.mods.cda.activity.LoadActivity;
import sword.mods.cda.activity.PpActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        Host.serve(null);
    }

    @Test
    public void loadSavesTheDataAndOpensConsent() throws Exception {
        Host.serve(Host.DATA);
        Host.launch(LoadActivity.class);
        assertTrue(Host.run(() -> Host.top() instanceof PpActivity, 10));
        // Index 3 is read back from the saved data, which proves that the response was stored and
        // not only that the screen moved on.
        assertEquals("Cars and Trucks", App.findDatumByIndex(app, 3).getTitle());
    }

    @Test
    public void unreachableServerShowsLoadErrorAndRepeatLoadsAgain() throws Exception {
        // No serve call comes first, so the load fails. The server starts only once the error
        // shows, and the retry must then succeed.
        Host.launch(LoadActivity.class);
        assertTrue(Host.run(() -> Host.texts().contains(app.getString(R.string.load_error)), 10));
        Host.serve(Host.DATA);
        Host.tap(app.getString(R.string.load_error_repeat));
        assertTrue(Host.run(() -> Host.top() instanceof PpActivity, 10));
    }

    @Test
    public void unknownBundleOrDataWithoutConfigShowsLoadError() throws Exception {
        // The files folder has no data file for the X-BUNDLE that the app sends, so the server says 404.
        Path bad = Files.createTempDirectory("data");
        // An empty object parses to a ServerData with null config and data, and that must also
        // count as a load error.
        Files.write(bad.resolve("sword.mods.cda.json"), "{}".getBytes());
        for (String dir : new String[] {Host.DATA + "/files", bad.toString()}) {
            Host.serve(dir);
            Host.launch(LoadActivity.class);
            assertTrue(Host.run(() -> Host.texts().contains(app.getString(R.string.load_error)), 10));
        }
    }

    @Test
    public void metricaActivatesWithTheKeyAndReportsEvents() throws Exception {
        LoadActivity load = (LoadActivity) Host.launch(LoadActivity.class);
        try (MockedStatic<YandexMetrica> metrica = mockStatic(YandexMetrica.class)) {
            Host.saveData(Host.data());
            // initMetrica reads the key from the data saved just above, so these two calls must
            // stay in this order.
            load.initMetrica(app);
            metrica.verify(() -> YandexMetrica.activate(any(), any()));
            BaseActivity.sendMetrica(load, "ModActivity:Share");
            metrica.verify(() -> YandexMetrica.reportEvent("ModActivity:Share"));
        }
        try (MockedStatic<YandexMetrica> metrica = mockStatic(YandexMetrica.class)) {
            // Blanking that value leaves the data with no key, so activate must not be called.
            Host.saveData(Host.data().replace("b1c2d3e4-0000-4000-8000-000000000001", ""));
            load.initMetrica(app);
            metrica.verify(() -> YandexMetrica.activate(any(), any()), never());
        }
    }
}
