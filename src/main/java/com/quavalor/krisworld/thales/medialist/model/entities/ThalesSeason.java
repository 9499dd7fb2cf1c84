/*
 * Represents one season as Gson reads it from JSON: its series id, title, description, image
 * references and the list of ThalesEpisode objects it holds. Each field takes the value of the key
 * named in its annotation and is null if that key is missing. An absent episodes key therefore
 * leaves getEpisodes returning null rather than an empty list.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ThalesSeason implements Serializable {
    @SerializedName("series_id")
    @Expose
    private String series_id;
    @SerializedName("season_title")
    @Expose
    private String season_title;
    @SerializedName("season_description")
    @Expose
    private String season_description;
    @SerializedName("episodes")
    @Expose
    private List<ThalesEpisode> episodes;
    @SerializedName("ped_season_thumbnail")
    @Expose
    private String ped_season_thumbnail;
    @SerializedName("ped_season_banner")
    @Expose
    private String ped_season_banner;

    public String getSeason_title() {
        return season_title;
    }

    public void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public String getSeason_description() {
        return season_description;
    }

    public void setSeason_description(String season_description) {
        this.season_description = season_description;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this season.
     * setEpisodes swaps the reference without copying.
     */
    public List<ThalesEpisode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<ThalesEpisode> episodes) {
        this.episodes = episodes;
    }

    public String getPed_season_thumbnail() {
        return ped_season_thumbnail;
    }

    public void setPed_season_thumbnail(String ped_season_thumbnail) {
        this.ped_season_thumbnail = ped_season_thumbnail;
    }

    public String getPed_season_banner() {
        return ped_season_banner;
    }

    public void setPed_season_banner(String ped_season_banner) {
        this.ped_season_banner = ped_season_banner;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }
}
