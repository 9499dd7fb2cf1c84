/*
 * Holds one scheduling record nested inside an Item rather than in its own table: Item keeps its
 * list of these as a single JSON column via the Schedule converter, and Serializable lets it
 * travel inside a serialized Item.
 */
package com.quavalor.database.krisworld.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Schedule implements Serializable {

    @SerializedName("type")
    @Expose
    public int type;

    /**
     * Stays null, not empty, when the JSON omits category.
     */
    @SerializedName("category")
    @Expose
    public List<String> category = null;

    @SerializedName("featured")
    @Expose
    public boolean featured;

    @SerializedName("featuredUrl")
    @Expose
    public String featuredUrl;


    public String getFeaturedUrl() {
        return featuredUrl;
    }

    public void setFeaturedUrl(String featuredUrl) {
        this.featuredUrl = featuredUrl;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }
}
