/*
 * Stores app settings as separate keys in one SharedPreferences file, the same one BestModsData
 * opens: GDPR consent and whether its prompt is pending, a child flag, a Gson-serialized
 * ServerData and a saved mod index. Every write uses commit, so each setter finishes writing
 * before it returns. The setters chain: setChild(true) calls setGdpr(false), which calls
 * setGdprShow, so marking a child also records no consent and clears the prompt.
 */
package sword.mods.cda.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import sword.mods.cda.model.ServerData;

public class PreferencesHelper {

  private static final String GDPR_SHOW = "GDPR_SHOW";
  private static final String GDPR_RES = "GDPR_RES";
  private static final String CHILD = "CHILD";
  private static final String SERVER_DATA = "SERVER_DATA";
  private static final String THIS_MOD_INDEX = "THIS_MOD_INDEX";

  public static boolean isGdprShow(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    // This defaults to true, so the prompt counts as pending until setGdpr has run once.
    return preferences.getBoolean(GDPR_SHOW, true);
  }

  private static void setGdprShow(Context context) {
    SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
    editor.putBoolean(GDPR_SHOW, false);
    editor.commit();
  }

  public static boolean getGdpr(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    // When no answer is stored, consent is treated as not given.
    return preferences.getBoolean(GDPR_RES, false);
  }

  public static void setGdpr(Context context, boolean res) {
    SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
    editor.putBoolean(GDPR_RES, res);
    editor.commit();
    // Any stored answer, true or false, marks the prompt as shown.
    setGdprShow(context);
  }

  public static boolean isChild(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    // An unset flag means child, so isChild stays true until setChild(false) is stored.
    return preferences.getBoolean(CHILD, true);
  }

  public static void setChild(Context context, boolean child) {
    SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
    editor.putBoolean(CHILD, child);
    editor.commit();
    // Only the true case touches GDPR; setChild(false) leaves an earlier consent answer unchanged.
    if (child) {
      setGdpr(context, false);
    }
  }

  public static void saveServerData(Context context, ServerData serverData) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    // The whole ServerData is stored as one JSON string under SERVER_DATA, replacing any previous
    // copy; loadServerData parses it back with Gson.
    String json = new Gson().toJson(serverData);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(SERVER_DATA, json);
    editor.commit();
  }

  public static ServerData loadServerData(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    String json = preferences.getString(SERVER_DATA, "");
    return new Gson().fromJson(json, ServerData.class);
  }

  public static void saveThisModIndex(Context context, int index) {
    SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
    editor.putInt(THIS_MOD_INDEX, index);
    editor.commit();
  }

  /**
   * -1 means no index has been saved yet.
   */
  public static int loadThisModIndex(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    return preferences.getInt(THIS_MOD_INDEX, -1);
  }
}
