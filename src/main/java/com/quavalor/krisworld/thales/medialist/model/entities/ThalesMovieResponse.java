/*
 * Holds one movie entry that Gson parses from JSON, together with client-side flags, category
 * links and Glide image URLs that the JSON keys do not fill. Fields carrying @SerializedName take
 * the named key's value and stay null if the key is missing. Every other field keeps its initial
 * value (false, 0, null or an empty list) until a setter changes it. The object is Serializable,
 * so it can be passed whole, and the two transient GlideUrl fields are the only ones left out of
 * that.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThalesMovieResponse implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("runtime")
    @Expose
    private String runtime;
    @SerializedName("ped_thumbnail")
    @Expose
    private String ped_thumbnail;
    @SerializedName("ped_banner")
    @Expose
    private String ped_banner;
    @SerializedName("cmi")
    @Expose
    private String cmi;
    @SerializedName("vod_id")
    @Expose
    private String vod_id;
    @SerializedName("ped_audio_languages")
    @Expose
    private String ped_audio_languages;
    @SerializedName("ped_subtitle_languages")
    @Expose
    private String ped_subtitle_languages;
    @SerializedName("genre_text")
    @Expose
    private String genre_text;
    @SerializedName("mpaa_rating")
    @Expose
    private String mpaa_rating;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("director")
    @Expose
    private String director;
    /**
     * preview_available stays the raw string from JSON. The class never turns it into a boolean,
     * so any check of its value is left to the caller.
     */
    @SerializedName("preview_available")
    @Expose
    private String preview_available;
    /**
     * bookmark is likewise kept as text and is separate from the float elapsedTime; neither is
     * computed from the other here.
     */
    @SerializedName("bookmark")
    @Expose
    private String bookmark;
    /**
     * category holds a single category while categoryList can hold several. Nothing here keeps
     * them in step, so setting one leaves the other unchanged.
     */
    private ThalesCategoryResponse category;
    /**
     * Starts as an empty ArrayList. Gson builds the object through the implicit no-argument
     * constructor, so the list stays non-null after parsing unless the JSON supplies this field or
     * setCategoryList passes null.
     */
    private List<ThalesCategoryResponse> categoryList = new ArrayList<>();
    private boolean isPopular;
    private boolean isFavourite;
    private float elapsedTime;
    private boolean isExclusive;
    private boolean isTrending;
    private boolean isRecommended;
    /**
     * transient keeps both GlideUrl fields out of Java serialization and Gson. They are null after
     * either round trip until setImageSource or setBannerImageSource runs again.
     */
    private transient GlideUrl imageSource;
    private transient GlideUrl bannerImageSource;

    /**
     * Returns the list itself, not a copy, so adding to the result changes this movie's categories
     * directly.
     */
    public List<ThalesCategoryResponse> getCategoryList() {
        return categoryList;
    }

    /**
     * Replaces the list reference; passing null makes getCategoryList return null from then on.
     */
    public void setCategoryList(List<ThalesCategoryResponse> categoryList) {
        this.categoryList = categoryList;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public void setExclusive(boolean exclusive) {
        isExclusive = exclusive;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public GlideUrl getImageSource() {
        return imageSource;
    }

    public void setImageSource(GlideUrl imageSource) {
        this.imageSource = imageSource;
    }

    public GlideUrl getBannerImageSource() {
        return bannerImageSource;
    }

    public void setBannerImageSource(GlideUrl bannerImageSource) {
        this.bannerImageSource = bannerImageSource;
    }

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getPed_banner() {
        return ped_banner;
    }

    public void setPed_banner(String ped_banner) {
        this.ped_banner = ped_banner;
    }

    public String getPed_thumbnail() {
        return ped_thumbnail;
    }

    public void setPed_thumbnail(String ped_thumbnail) {
        this.ped_thumbnail = ped_thumbnail;
    }

    public String getPed_audio_languages() {
        return ped_audio_languages;
    }

    public void setPed_audio_languages(String ped_audio_languages) {
        this.ped_audio_languages = ped_audio_languages;
    }

    public String getPed_subtitle_languages() {
        return ped_subtitle_languages;
    }

    public void setPed_subtitle_languages(String ped_subtitle_languages) {
        this.ped_subtitle_languages = ped_subtitle_languages;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getMpaa_rating() {
        return mpaa_rating;
    }

    public void setMpaa_rating(String mpaa_rating) {
        this.mpaa_rating = mpaa_rating;
    }

    public String getGenre_text() {
        return genre_text;
    }

    public void setGenre_text(String genre_text) {
        this.genre_text = genre_text;
    }

    public String getPreview_available() {
        return preview_available;
    }

    public void setPreview_available(String preview_available) {
        this.preview_available = preview_available;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public ThalesCategoryResponse getCategory() {
        return category;
    }

    public void setCategory(ThalesCategoryResponse category) {
        this.category = category;
    }
}
