/*
 * Gson binding for one entry in a list of other apps. The JSON key package maps to packageName
 * because package is a Java keyword.
 */
package sword.mods.cda.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreApp {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("package")
    @Expose
    private String packageName;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

}
