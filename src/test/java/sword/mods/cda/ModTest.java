/*
 * Tests the mod detail and download screens for the mod saved at index 1: the stars and image
 * pager, the store offer when the game is missing, the storage permission flow, and the timed
 * download that hands the saved file to the game. The local server supplies the file and is
 * stopped after each test.
 */
package sword.mods.cda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sword.mods.cda.activity.ModActivity;
import sword.mods.cda.activity.ModLoadActivity;
import sword.mods.cda.fragment.ViewPagerFragment;
import sword.mods.cda.helper.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class ModTest {
    /**
     * Package the screens treat as the game. Without it Download offers the store page; once
     * install registers it, the download can start.
     */
    private static final String GAME = "com.mojang.minecraftpe";
    private Activity mod;

    @Before
    public void open() throws Exception {
        Host.serve(Host.DATA);
        Host.saveData(Host.data());
        // Index 1 selects Modern Furniture, whose file is 2.mcpack in the served folder.
        PreferencesHelper.saveThisModIndex(RuntimeEnvironment.getApplication(), 1);
        mod = Host.launch(ModActivity.class);
    }

    @After
    public void stop() throws Exception {
        Host.serve(null);
    }

    @Test
    public void detailShowsTheModWithRoundedStarsAndPager() throws Exception {
        assertTrue(Host.texts().contains("Modern Furniture | [Star ic_star] [Star ic_star] [Star ic_star] [Star ic_star] Download | Sofas"));
        ViewPager vp = mod.findViewById(R.id.vp);
        // A single page, made as a ViewPagerFragment.
        assertEquals(1, vp.getAdapter().getCount());
        assertTrue(vp.getAdapter().instantiateItem(vp, 0) instanceof ViewPagerFragment);
        Host.tap("Share");
        assertTrue(Host.sent.get(0).getStringExtra(Intent.EXTRA_TEXT).contains("sword.mods.cda"));
    }

    @Test
    public void withoutTheGameItOffersItsStorePage() throws Exception {
        View noMcpe = mod.findViewById(R.id.rlNoMcpe);
        Host.tap("Download");
        assertEquals(View.VISIBLE, noMcpe.getVisibility());
        Host.tap("Close");
        assertEquals(View.GONE, noMcpe.getVisibility());
        Host.tap("Download");
        // find picks the topmost match, so this second tap presses the offer's Download, which
        // lies over the screen's own button.
        Host.tap("Download");
        assertEquals("market://details?id=" + GAME, Host.sent.get(0).getDataString());
    }

    @Test
    public void storagePermissionIsAskedThenTheLoadOpens() throws Exception {
        Host.install(GAME);
        Host.tap("Download");
        // With the game present, Download first asks for storage permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(mod).getLastRequestedPermission().requestedPermissions[0]);
        Host.answer(false);
        assertEquals(mod.getString(R.string.activity_mod_permission_no), ShadowToast.getTextOfLatestToast());
        // With the rationale flag set, the next Download shows an explanation with a button to the
        // app's settings instead of asking at once.
        shadowOf(mod.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        Host.tap("Download");
        Host.tap(mod.getString(R.string.activity_mod_permission_btn));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Host.sent.get(0).getAction());
        // Granting after the settings visit lets the screen go on to the load.
        assertTrue(Host.answer(true) instanceof ModLoadActivity);
    }

    @Test
    public void loadOpensTheSavedFileWithTheGameAfterTheDuration() throws Exception {
        // uptimeMillis follows the looper clock that Host.run advances, so the 3000 ms check
        // counts looper time, not real time.
        long start = SystemClock.uptimeMillis();
        Host.launch(ModLoadActivity.class);
        assertTrue(Host.texts().contains("Downloading Modern Furniture"));
        assertTrue(Host.run(() -> !Host.sent.isEmpty(), 5));
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        Intent view = Host.sent.get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(GAME, view.getPackage());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file goes out through a content URI with a read grant, so the game reads it without
        // a file path.
        assertEquals(Uri.parse("content://sword.mods.cda.files/mods/2.mcpack"), view.getData());
        // The bytes saved in the external files folder must equal the served file.
        assertArrayEquals(Files.readAllBytes(Paths.get(Host.DATA, "files/2.mcpack")),
                Files.readAllBytes(new File(mod.getExternalFilesDir(null), "2.mcpack").toPath()));
    }

    @Test
    public void failedLoadOffersRetry() throws Exception {
        // With no server, the first try fails at connect.
        Host.serve(null);
        Host.launch(ModLoadActivity.class);
        assertTrue(Host.run(() -> Host.texts().contains("The download failed. | Repeat"), 5));
        // This folder has no files/2.mcpack, so the server says 404.
        Host.serve(Host.DATA + "/files");
        Host.tap("Repeat");
        // A 404 must end in the same failure message as no server.
        assertTrue(Host.run(() -> Host.texts().contains("The download failed. | Repeat"), 5));
        Host.serve(Host.DATA);
        Host.tap("Repeat");
        // With the full folder served, the third try downloads and hands the file on.
        assertTrue(Host.run(() -> !Host.sent.isEmpty(), 5));
    }
}
