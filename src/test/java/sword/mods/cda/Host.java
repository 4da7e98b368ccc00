/*
 * Drives the app's screens for the tests. A stack of activity controllers acts as the back stack,
 * and run pumps the main looper while pushing this package's started intents onto it and recording
 * the rest in sent. launch resets that stack and the static caches that a fresh process would not
 * have, then opens one screen. texts, find and tap read and press the visible view tree of the top
 * screen.
 */
package sword.mods.cda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import content.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import sword.mods.cda.data.BestModsData;
import sword.mods.cda.helper.PreferencesHelper;
import sword.mods.cda.model.ServerData;

/**
 * Plays the host's part under Robolectric, as the system would on a device: serves the content
 * server stand-in, creates the manifest's providers, opens each screen of this app that is
 * started, resumes the one below when a screen finishes, and keeps the intents for other apps.
 */
public class Host {
    /**
     * Folder of served files. data also reads the app's JSON from it.
     */
    static final String DATA = "stubs/server/data";
    static HttpServer server;
    /**
     * The head of the deque is the shown screen, since push, peek and pop all work at the head.
     */
    static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Intents that left the app, in start order. Each launch clears it.
     */
    static final List<Intent> sent = new ArrayList<>();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Serves the data files of dir on the port of R.string.server_url; null stops it. */
    static void serve(String dir) throws Exception {
        // The old server is stopped first so the port is free for the next one.
        if (server != null) server.stop(0);
        // The port comes from the app's own server URL, so the app reaches this server without any
        // change.
        server = dir == null ? null
                : ContentServer.start(Uri.parse(app().getString(R.string.server_url)).getPort(), new File(dir));
    }

    static String data() throws Exception {
        return new String(Files.readAllBytes(Paths.get(DATA, "sword.mods.cda.json")));
    }

    /** Saves data as LoadActivity does, for the screens that follow it. */
    static void saveData(String json) {
        PreferencesHelper.saveServerData(app(), new Gson().fromJson(json, ServerData.class));
    }

    /** Starts the app's process anew with this screen, as the launcher would. */
    static Activity launch(Class<? extends Activity> cls) throws Exception {
        // Both are cleared so that assertions on screens and sent see only this launch.
        screens.clear();
        sent.clear();
        // A new process has none of the static state of the last one.
        Field best = BestModsData.class.getDeclaredField("mBestMods");
        best.setAccessible(true);
        best.set(null, null);
        // FileProvider keeps its path strategies in this static map. Clearing it makes each launch
        // build them again.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Created before the first screen so that image loading during its startup finds the
        // provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        open(new Intent(app(), cls));
        // Two seconds of looper time let the first screen, and any screen it starts at once,
        // settle before top is read.
        run(() -> false, 2);
        return top();
    }

    static Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    @SuppressWarnings("unchecked")
    static void open(Intent intent) throws Exception {
        // Only explicit intents for this package reach here, so the component's class name can be
        // loaded directly.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, postCreate, resume and visible, so the
        // screen is fully shown on return.
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        System.out.println("== " + cls.getSimpleName());
    }

    /** Runs the main looper, following started screens, until done holds or seconds pass. */
    static boolean run(BooleanSupplier done, double seconds) throws Exception {
        // Each step sleeps 10 ms of real time and idles 50 ms of looper time, 20 steps a second.
        // For example, seconds 0.2 gives 4 steps and seconds 5 gives 100. The sleep gives other
        // threads, such as downloads, real time to work.
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Drawing a frame moves animations, such as the drawer's, on.
            if (top() != null) top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
            // Started intents are drained in order, so a screen that starts several still sees
            // them all handled within one step.
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Only an explicit component in this package becomes a screen. Other intents go to
                // sent, except permission requests, which answer deals with.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    // A screen that finishes as it starts the next one is destroyed rather than
                    // kept below it, matching a finish followed by a start.
                    if (top().isFinishing()) screens.pop().pause().stop().destroy();
                    else screens.peek().pause();
                    open(next);
                } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    // A chooser is kept as the intent that it offers.
                    sent.add(next.hasExtra(Intent.EXTRA_INTENT) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next);
                    System.out.println("-> " + sent.get(sent.size() - 1).toUri(0));
                }
            }
            // The top screen finished without starting anything, so the one below is resumed. If
            // the stack is empty, top returns null, as when the app closes.
            if (top() != null && top().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (top() != null) screens.peek().resume();
                System.out.println("== " + (top() == null ? "(app closed)" : top().getClass().getSimpleName()));
            }
        }
        return done.getAsBoolean();
    }

    /** The shown views without children, in drawing order. */
    static List<View> shown(View v, List<View> views) {
        // A hidden view is skipped together with its whole subtree. A shown group adds only its
        // leaves, children in index order, so later entries draw on top.
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), views);
        } else if (v.isShown()) {
            views.add(v);
        }
        return views;
    }

    /** The texts that the screen shows, an icon as its description and the name of its image. */
    static String texts() {
        StringBuilder s = new StringBuilder();
        for (View v : shown(top().getWindow().getDecorView(), new ArrayList<>())) {
            // EditText is tested before TextView because it is a subclass, so fields print as
            // [hint: text].
            if (v instanceof EditText) s.append("[" + ((EditText) v).getHint() + ": " + ((EditText) v).getText() + "] ");
            else if (v instanceof TextView) s.append(((TextView) v).getText() + " | ");
            else if (v.getContentDescription() != null) {
                // The drawable's resource entry name, such as ic_mod_heat_full, tells which icon
                // state is shown. A non-positive id prints only the description.
                int image = v instanceof ImageView && ((ImageView) v).getDrawable() != null
                        ? shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() : 0;
                s.append("[" + v.getContentDescription() + (image > 0 ? " " + v.getResources().getResourceEntryName(image) : "") + "] ");
            }
        }
        return s.toString();
    }

    /** The topmost shown view whose text, hint or description is word. */
    static View find(String word) {
        View found = null;
        for (View v : shown(top().getWindow().getDecorView(), new ArrayList<>())) {
            TextView tv = v instanceof TextView ? (TextView) v : null;
            // Each match overwrites found, so the last one in drawing order, the topmost, wins.
            // String.valueOf keeps a null description or hint from reaching equals.
            if (word.equals(String.valueOf(v.getContentDescription())) || tv != null
                    && (word.equals(tv.getText().toString()) || word.equals(String.valueOf(tv.getHint())))) found = v;
        }
        if (found == null) System.out.println("(nothing shows " + word + ")");
        return found;
    }

    /** Taps that view, or its clickable parent. */
    static Activity tap(String word) throws Exception {
        View v = find(word);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // One second of looper time lets the click's results, such as a started screen, settle
        // before top is returned.
        run(() -> false, 1);
        return top();
    }

    /** Answers the last permission request as the system's dialog would. */
    static Activity answer(boolean allow) throws Exception {
        ShadowActivity.PermissionsRequest rq = shadowOf(top()).getLastRequestedPermission();
        // Granting before the callback means a screen that checks the permission again inside it
        // sees the permission held.
        if (allow) shadowOf(app()).grantPermissions(rq.requestedPermissions);
        // One result per requested permission, all alike, as the request is answered as a whole.
        int[] results = new int[rq.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top().onRequestPermissionsResult(rq.requestCode, rq.requestedPermissions, results);
        run(() -> false, 1);
        return top();
    }

    /** Installs another app, such as the game. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // After this, a getPackageInfo lookup for the name succeeds, as in IntentHelper.isExist.
        shadowOf(app().getPackageManager()).installPackage(info);
    }
}
