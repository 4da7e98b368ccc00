/*
 * Gson binding for one entry of the data list, read-only after parsing. Wrapper types leave any
 * field missing from the JSON as null instead of zero.
 */
package sword.mods.cda.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("rating")
    @Expose
    private Double rating;
    /**
     * The mod file that ModLoadActivity downloads.
     */
    @SerializedName("file")
    @Expose
    private String file;

    /**
     * Returns null, not 0, when the JSON had no id, so callers that unbox it must check first.
     */
    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public Double getRating() {
        return rating;
    }

    public String getFile() {
        return file;
    }

}
