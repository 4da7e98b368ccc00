/*
 * Builds and fires intents that leave the app: a share sheet carrying a store link to this
 * package, the store page of any package, and a check for whether a package is installed. Each
 * method works only through the context it is given and keeps no state.
 */
package sword.mods.cda.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import sword.mods.cda.R;

public class IntentHelper {

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from getPackageName, so the shared text always names whichever package
        // this build runs as.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text,
                "http://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    /**
     * Opens the store page of the package in the market app, or the web page when no app
     * handles market:.
     */
    public static void startGp(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isExist(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details, because only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is reported by this exception, which becomes false.
            return false;
        }
    }
}
