/*
 * Runs the app as a scripted Robolectric session: it serves the content data, launches the load
 * screen and waits for it to settle, then applies each tap word in order and prints the screen
 * after each one. The second argument of Host.run is a limit in seconds, so a condition that is
 * always false makes it run for that full time.
 */
package sword.mods.cda;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sword.mods.cda.activity.LoadActivity;

/**
 * The README's start: serves the data of stubs/server/data (or -Ddata=dir) and runs the app
 * from its launcher under Robolectric, printing each screen with the texts that it shows. Then
 * -Dtaps="Yes,Next,..." taps those words in turn: "Search=text" types into the field with that
 * hint, "<back>" presses back, "<wait>" waits 5 s, "<allow>" or "<deny>" answers a permission request.
 * -Dinstalled=package installs another app on the device first, such as the game.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Holds the last permission request already printed, kept across print calls so that a request
     * still held by the shadow activity is reported only once.
     */
    static Object asked;

    @Test
    public void start() throws Exception {
        Host.serve(System.getProperty("data", Host.DATA));
        if (System.getProperty("installed") != null) Host.install(System.getProperty("installed"));
        Host.launch(LoadActivity.class);
        // Until the next screen opens, or the load screen shows more than its loading text.
        String loading = Host.app().getString(R.string.loading) + " | ";
        Host.run(() -> !(Host.top() instanceof LoadActivity) || !Host.texts().equals(loading), 10);
        print();
        for (String word : System.getProperty("taps", "").split(",")) {
            // Splitting an empty taps property yields one empty word, which is skipped here; once
            // no activity is on top, the remaining words are skipped without being echoed.
            if (word.isEmpty() || Host.top() == null) continue;
            System.out.println("> " + word);
            if (word.equals("<back>")) {
                Host.top().onBackPressed();
                Host.run(() -> false, 1);
            } else if (word.equals("<wait>")) {
                Host.run(() -> false, 5);
            } else if (word.equals("<allow>") || word.equals("<deny>")) {
                Host.answer(word.equals("<allow>"));
            } else if (word.contains("=")) {
                // A limit of 2 keeps any later '=' in the typed text, so "Search=a=b" types "a=b".
                String[] field = word.split("=", 2);
                ((EditText) Host.find(field[0])).setText(field[1]);
                Host.run(() -> false, 1);
            } else if (Host.find(word) != null) {
                Host.tap(word);
            }
            print();
        }
        Host.serve(null);
    }

    static void print() {
        if (Host.top() == null) return;
        System.out.println(Host.texts());
        if (ShadowToast.getLatestToast() != null) System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        // Clearing toasts here makes each toast print once, after the step that showed it.
        ShadowToast.reset();
        ShadowActivity.PermissionsRequest rq = shadowOf(Host.top()).getLastRequestedPermission();
        if (rq != null && rq != asked) System.out.println("(asked for " + String.join(", ", rq.requestedPermissions) + ")");
        asked = rq;
    }
}
