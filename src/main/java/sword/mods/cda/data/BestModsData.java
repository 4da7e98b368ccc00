/*
 * Keeps the ids of mods marked as best in a static list. The list is read lazily from
 * SharedPreferences as a JSON string array on first use and rewritten in full after every toggle.
 * isBest and changeBest both load first while the cache is null, so either can be called first.
 */
package sword.mods.cda.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BestModsData {

  private static final String BEST_MODS = "BEST";

  private static List<String> mBestMods;

  public static boolean isBest(Context context, String modId) {
    if (mBestMods == null) {
      loadModsBest(context);
    }
    return mBestMods.contains(modId);
  }

  private static void loadModsBest(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    // With nothing saved, the default "[]" parses to an empty list, so isBest returns false.
    String json = preferences.getString(BEST_MODS, "[]");
    Type type = new TypeToken<ArrayList<String>>(){}.getType();
    mBestMods = new Gson().fromJson(json, type);
  }

  private static void saveModsBest(Context context) {
    String json = new Gson().toJson(mBestMods);
    SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
    editor.putString(BEST_MODS, json);
    editor.commit();
  }

  public static void changeBest(Context context, String modId) {
    if (mBestMods == null) {
      loadModsBest(context);
    }
    // Toggling through contains keeps each id in the list at most once; the whole list is then
    // written synchronously with commit.
    if (mBestMods.contains(modId)) {
      mBestMods.remove(modId);
    } else {
      mBestMods.add(modId);
    }
    saveModsBest(context);
  }
}
