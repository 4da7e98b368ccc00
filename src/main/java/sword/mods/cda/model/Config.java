/*
 * Gson-mapped root of a JSON config, grouping nested objects under "appmetrica" and "appodeal", a
 * loading duration and a "more_apps" list. It has only getters, so its contents stay as parsed.
 */
package sword.mods.cda.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {

    @SerializedName("appmetrica")
    @Expose
    private Appmetrica appmetrica;
    @SerializedName("appodeal")
    @Expose
    private Appodeal appodeal;
    /**
     * Boxed Integer, so an absent field leaves it null rather than zero, and callers that unbox
     * must check first.
     */
    @SerializedName("loading_duration")
    @Expose
    private Integer loadingDuration;
    @SerializedName("more_apps")
    @Expose
    private List<MoreApp> moreApps = null;

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Integer getLoadingDuration() {
        return loadingDuration;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

}
