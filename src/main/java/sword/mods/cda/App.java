/*
 * Static helpers that read the saved server data and the saved index of the current mod through
 * PreferencesHelper, and join the two to get that mod's Datum. App keeps no state of its own, so
 * every call goes back to PreferencesHelper.
 */
package sword.mods.cda;

import android.app.Application;
import android.content.Context;

import sword.mods.cda.helper.PreferencesHelper;
import sword.mods.cda.model.Datum;
import sword.mods.cda.model.ServerData;

public class App extends Application {

    public static ServerData getServerData(Context context) {
        return PreferencesHelper.loadServerData(context);
    }

    public static int getThisModIndex(Context context) {
        return PreferencesHelper.loadThisModIndex(context);
    }

    /**
     * The int is the index in the server's data list that saveThisModIndex stored, not Datum.id.
     */
    public static Datum findDatumByIndex(Context context, int index) {
        // An index outside the list throws from List.get. For example, index 5 with five entries
        // throws.
        return getServerData(context).getData().get(index);
    }
}
