/*
 * Tests the drawer's side screens with the data file saved and served: favourites, more apps, the
 * guide, contact and about. Each test checks the texts shown and, where a screen leaves the app,
 * the intent that Host recorded.
 */
package sword.mods.cda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sword.mods.cda.activity.AboutActivity;
import sword.mods.cda.activity.ContactActivity;
import sword.mods.cda.activity.FavoriteActivity;
import sword.mods.cda.activity.GuideActivity;
import sword.mods.cda.activity.ModActivity;
import sword.mods.cda.activity.MoreActivity;
import sword.mods.cda.data.BestModsData;

@RunWith(RobolectricTestRunner.class)
public class SideTest {
    @Before
    public void data() throws Exception {
        Host.serve(Host.DATA);
        Host.saveData(Host.data());
    }

    @After
    public void stop() throws Exception {
        Host.serve(null);
    }

    @Test
    public void favouritesShowsOnlyMarkedModsAndFollowsTheDetail() throws Exception {
        Activity favorite = Host.launch(FavoriteActivity.class);
        // With no marks the list is empty and only the title shows.
        assertEquals("Favourites | ", Host.texts());
        BestModsData.changeBest(favorite, "13");
        BestModsData.changeBest(favorite, "15");
        // The relaunch clears the static favourites cache, so the list is built from the two marks
        // stored above.
        Host.launch(FavoriteActivity.class);
        assertTrue(Host.texts().endsWith("Zombie Apocalypse | [Favourites ic_mod_heat_full] Tiny Dragons Addon | [Favourites ic_mod_heat_full] "));
        assertTrue(Host.tap("Tiny Dragons Addon") instanceof ModActivity);
        Host.tap("Favourites");
        // Unmarking in the detail and going back must drop that mod when the list shows again.
        Host.tap("Back");
        assertTrue(Host.texts().endsWith("Zombie Apocalypse | [Favourites ic_mod_heat_full] "));
    }

    @Test
    public void moreAppsShowsTheConfigAppsAndOpensTheirStorePage() throws Exception {
        Activity more = Host.launch(MoreActivity.class);
        assertEquals("More apps | Skins Maker | Maps Pack | ", Host.texts());
        // Two apps leave the third slot, cl3, invisible.
        assertEquals(View.INVISIBLE, more.findViewById(R.id.cl3).getVisibility());
        Host.tap("Maps Pack");
        assertEquals("market://details?id=sword.maps.pack", Host.sent.get(0).getDataString());
        // Without an app for market: the store's web page opens.
        String web = "http://play.google.com/store/apps/details?id=sword.maps.pack";
        // checkActivities makes startActivity throw ActivityNotFoundException for intents that
        // nothing resolves. Only the web URL gets a resolver, so startGp falls back to it.
        shadowOf(more.getApplication()).checkActivities(true);
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        Host.tap("Maps Pack");
        assertEquals(web, Host.sent.get(1).getDataString());
    }

    @Test
    public void guideShowsTheHowToAndGoesBack() throws Exception {
        Activity guide = Host.launch(GuideActivity.class);
        assertTrue(Host.texts().contains(guide.getString(R.string.guide)));
        Host.tap("Back");
        // Host pops the finished guide, but the instance keeps its finishing flag.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void contactOpensTheMailAppToTheAddress() throws Exception {
        Host.launch(ContactActivity.class);
        assertTrue(Host.texts().contains("mods@example.com"));
        Host.tap("Contact us");
        // The shown address becomes the mailto data of an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, Host.sent.get(0).getAction());
        assertEquals("mailto:mods@example.com", Host.sent.get(0).getDataString());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        Host.launch(AboutActivity.class);
        // Name and version share one TextView, split by a newline.
        assertEquals("Mods for Craft\nVersion 1.0 | ", Host.texts());
    }
}
