/*
 * Holds one media item's display texts and its sub-items as Gson fills them from the JSON keys
 * named in @SerializedName. Each getter hands back its field unchanged, null included, and no
 * value is parsed or checked here.
 */
package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavalor.database.krisworld.entity.Item;

import java.util.List;

/**
 * The details of one media item from media/getItemDetails; a field stays null when the answer
 * leaves it out.
 */
public class MediaDetailsResponse {

    @SerializedName("bannerUrl")
    @Expose
    private String bannerUrl;
    @SerializedName("trailerUrl")
    @Expose
    private String trailerUrl;
    @SerializedName("cast")
    @Expose
    private String cast;
    /**
     * runtime and rating stay the strings the server sends, so a malformed value reaches the
     * getter as it came.
     */
    @SerializedName("runtime")
    @Expose
    private String runtime;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * The list elements use the entity class Item from the database krisworld package, so Gson
     * builds those entities directly; a missing key leaves the list null, not empty.
     */
    @SerializedName("subItem")
    @Expose
    private List<Item> subItem;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getCast() {
        return cast;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDirector() {
        return director;
    }

    public String getDescription() {
        return description;
    }

    public String getCountry() {
        return country;
    }

    public String getRating() {
        return rating;
    }

    public List<Item> getSubItem() {
        return subItem;
    }
}
