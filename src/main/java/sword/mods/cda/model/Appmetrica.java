/*
 * Gson binding for a JSON object with one string field, key, read-only.
 */
package sword.mods.cda.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Appmetrica {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

}
