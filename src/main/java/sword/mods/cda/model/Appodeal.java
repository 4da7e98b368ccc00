/*
 * Gson-mapped holder for the JSON keys "key" and "disabled_networks"; the key can also be set
 * after parsing.
 */
package sword.mods.cda.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Appodeal {

    /**
     * Stays null when the JSON omits this field, and the getter hands back that same list.
     */
    @SerializedName("disabled_networks")
    @Expose
    private List<String> disabledNetworks = null;
    @SerializedName("key")
    @Expose
    private String key;

    public List<String> getDisabledNetworks() {
        return disabledNetworks;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
