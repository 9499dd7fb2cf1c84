/*
 * Holds one TV series read from JSON by Gson, which maps the snake_case keys to fields through
 * @SerializedName, alongside client-side state that no JSON key maps to: two Glide image requests,
 * a category and five boolean flags. Getters and setters read and write the fields directly, with
 * no checks or copies. Java serialization writes every field except the two transient image ones,
 * which come back null and must be set again.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes category and each season, so
 * ThalesCategoryResponse and ThalesSeason must be serializable, or writing an object that holds
 * them throws NotSerializableException.
 */
public class ThalesTvResponse implements Serializable {
    @Expose
    @SerializedName("series_id")
    private String series_id;

    @Expose
    @SerializedName("series_title")
    private String series_title;

    @Expose
    @SerializedName("series_description")
    private String series_description;

    @Expose
    @SerializedName("ped_series_banner")
    private String ped_series_banner;

    @Expose
    @SerializedName("ped_series_thumbnail")
    private String ped_series_thumbnail;

    @Expose
    @SerializedName("series_release_date")
    private String series_release_date;

    @Expose
    @SerializedName("series_mpaa_rating")
    private String series_mpaa_rating;

    /**
     * Gson leaves this null when the JSON has no seasons key, so code that iterates it must check
     * for null first.
     */
    @Expose
    @SerializedName("seasons")
    private List<ThalesSeason> seasons;

    /**
     * Being transient keeps these two out of Gson output, which Gson does by default, and out of
     * Java serialization; they stay null until their setters run, including after deserialization.
     */
    private transient GlideUrl imageSource;
    private transient GlideUrl bannerImageSource;

    private ThalesCategoryResponse category;
    private boolean isFavourite;
    private boolean isExclusive;
    private boolean isPopular;
    private boolean isTrending;
    private boolean isRecommended;

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(final boolean popular) {
        isPopular = popular;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(final boolean trending) {
        isTrending = trending;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(final boolean recommended) {
        isRecommended = recommended;
    }

    public GlideUrl getImageSource() {
        return imageSource;
    }

    public void setImageSource(final GlideUrl imageSource) {
        this.imageSource = imageSource;
    }

    public GlideUrl getBannerImageSource() {
        return bannerImageSource;
    }

    public void setBannerImageSource(final GlideUrl bannerImageSource) {
        this.bannerImageSource = bannerImageSource;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(final String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_title() {
        return series_title;
    }

    public void setSeries_title(final String series_title) {
        this.series_title = series_title;
    }

    public String getSeries_description() {
        return series_description;
    }

    public void setSeries_description(final String series_description) {
        this.series_description = series_description;
    }

    public String getPed_series_banner() {
        return ped_series_banner;
    }

    public void setPed_series_banner(final String ped_series_banner) {
        this.ped_series_banner = ped_series_banner;
    }

    public String getPed_series_thumbnail() {
        return ped_series_thumbnail;
    }

    public void setPed_series_thumbnail(final String ped_series_thumbnail) {
        this.ped_series_thumbnail = ped_series_thumbnail;
    }

    public String getSeries_release_date() {
        return series_release_date;
    }

    public void setSeries_release_date(final String series_release_date) {
        this.series_release_date = series_release_date;
    }

    public String getSeries_mpaa_rating() {
        return series_mpaa_rating;
    }

    public void setSeries_mpaa_rating(final String series_mpaa_rating) {
        this.series_mpaa_rating = series_mpaa_rating;
    }

    public List<ThalesSeason> getSeasons() {
        return seasons;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSeasons.
     */
    public void setSeasons(final List<ThalesSeason> seasons) {
        this.seasons = seasons;
    }

    public ThalesCategoryResponse getCategory() {
        return category;
    }

    public void setCategory(final ThalesCategoryResponse category) {
        this.category = category;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(final boolean favourite) {
        isFavourite = favourite;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public void setExclusive(final boolean exclusive) {
        isExclusive = exclusive;
    }
}
