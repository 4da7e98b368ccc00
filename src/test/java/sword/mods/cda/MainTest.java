/*
 * Exercises the mod list with the data file saved and served: the grid of mods and their favourite
 * marks, search by title, the drawer's entries, and how back handles the drawer and the exit
 * prompt. Each test starts from a fresh launch of MainActivity made in the before method.
 */
package sword.mods.cda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sword.mods.cda.activity.AboutActivity;
import sword.mods.cda.activity.ContactActivity;
import sword.mods.cda.activity.FavoriteActivity;
import sword.mods.cda.activity.GuideActivity;
import sword.mods.cda.activity.MainActivity;
import sword.mods.cda.activity.ModActivity;
import sword.mods.cda.activity.MoreActivity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Activity main;

    @Before
    public void open() throws Exception {
        Host.serve(Host.DATA);
        Host.saveData(Host.data());
        main = Host.launch(MainActivity.class);
    }

    @Test
    public void listShowsModsTwoARowWithTheirMarks() throws Exception {
        RecyclerView rv = main.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // INVISIBLE rather than GONE keeps the space of the empty slot.
        assertEquals(View.INVISIBLE, rv.getChildAt(2).findViewById(R.id.ll2).getVisibility());
        // Thumbnails load asynchronously from the served files, so the test waits up to two
        // seconds for the drawable.
        assertTrue(Host.run(() -> ((ImageView) rv.getChildAt(2).findViewById(R.id.iv1)).getDrawable() != null, 2));
        // The heart icon's resource name shows its state: ic_mod_heat unmarked, ic_mod_heat_full
        // marked.
        assertTrue(Host.texts().contains("Modern Furniture | [Favourites ic_mod_heat]"));
        Host.tap("Modern Furniture");
        Host.tap("Favourites");
        assertTrue(Host.texts().contains("[Favourites ic_mod_heat_full]"));
        // Back finishes the detail screen, and Host resumes this same list instance, which must
        // already show the new mark.
        assertTrue(Host.tap("Back") == main);
        assertTrue(Host.texts().contains("Modern Furniture | [Favourites ic_mod_heat_full]"));
        // The mark is kept when the app starts again.
        Host.launch(MainActivity.class);
        assertTrue(Host.texts().contains("Modern Furniture | [Favourites ic_mod_heat_full]"));
    }

    @Test
    public void searchFiltersByTitleAndTapOpensThatMod() throws Exception {
        EditText search = main.findViewById(R.id.etSearch);
        // Upper case DRAGON matches Dragon Pets and Tiny Dragons Addon, so the filter ignores
        // case.
        search.setText("DRAGON");
        // The short run lets the list lay out its new rows before texts reads them. The counts
        // below need no run because the adapter updates on each text change.
        Host.run(() -> false, 0.2);
        assertTrue(Host.texts().endsWith("] Dragon Pets | [Favourites ic_mod_heat] Tiny Dragons Addon | [Favourites ic_mod_heat] "));
        search.setText("chess");
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
        search.setText("");
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Only Tiny Dragons Addon contains dragons. The detail's description then proves that a
        // position in the filtered list maps back to the right mod.
        search.setText("dragons");
        Host.run(() -> false, 0.2);
        assertTrue(Host.tap("Tiny Dragons Addon") instanceof ModActivity);
        assertTrue(Host.texts().contains("Small dragons as pets"));
    }

    @Test
    public void drawerOpensEachScreenAndClosesItself() throws Exception {
        DrawerLayout dl = main.findViewById(R.id.dl);
        // Parallel arrays: tapping items[i] must open screens[i].
        String[] items = {"Favourites", "How to install", "More apps", "Contact us", "About"};
        Class<?>[] screens = {FavoriteActivity.class, GuideActivity.class, MoreActivity.class, ContactActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            Host.tap("Menu");
            assertTrue(dl.isDrawerOpen(Gravity.START));
            assertEquals(screens[i], Host.tap(items[i]).getClass());
            // After the opened screen finishes, Host resumes the list, where the drawer must
            // already be closed.
            Host.top().finish();
            Host.run(() -> false, 0.5);
            assertFalse(dl.isDrawerOpen(Gravity.START));
        }
        Host.tap("Menu");
        // Rate us and Share both leave the app, so their intents land in Host.sent in that order,
        // the share unwrapped from its chooser.
        Host.tap("Rate us");
        assertEquals("market://details?id=sword.mods.cda", Host.sent.get(0).getDataString());
        Host.tap("Share");
        assertEquals(Intent.ACTION_SEND, Host.sent.get(1).getAction());
        assertTrue(Host.sent.get(1).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=sword.mods.cda"));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() throws Exception {
        DrawerLayout dl = main.findViewById(R.id.dl);
        View exit = main.findViewById(R.id.rlExit);
        Host.tap("Menu");
        // The first back only closes the open drawer and must not show the exit prompt.
        main.onBackPressed();
        Host.run(() -> false, 0.5);
        assertFalse(dl.isDrawerOpen(Gravity.START));
        assertEquals(View.GONE, exit.getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        Host.tap("No");
        assertEquals(View.GONE, exit.getVisibility());
        main.onBackPressed();
        // Tapping the question climbs to its first clickable parent, and that also hides the
        // prompt.
        Host.tap("Leave the app?");
        assertEquals(View.GONE, exit.getVisibility());
        main.onBackPressed();
        Host.tap("Yes");
        // Yes finishes MainActivity itself.
        assertTrue(main.isFinishing());
    }
}
