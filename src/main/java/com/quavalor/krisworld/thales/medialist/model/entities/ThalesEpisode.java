/*
 * Carries one episode's data as Gson maps it from JSON keys, plus client-side state that the JSON
 * does not supply. Each @SerializedName field takes the value of the key named in its annotation.
 * It stays null when that key is absent, since the class has only the implicit no-argument
 * constructor. The remaining fields are the favourite flag, the elapsed time and two Glide image
 * URLs, and setters fill them after parsing. The class is Serializable, so an instance can be
 * passed whole through Java serialization, with the transient image URLs dropped along the way.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThalesEpisode implements Serializable {

    @SerializedName("series_title")
    @Expose
    private String series_title;
    @SerializedName("episode_bookmark")
    @Expose
    private String episode_bookmark;
    @SerializedName("episode_title")
    @Expose
    private String episode_title;
    @SerializedName("ped_episode_dvs_languages")
    @Expose
    private String ped_episode_dvs_languages;
    @SerializedName("ped_episode_audio_languages")
    @Expose
    private String ped_episode_audio_languages;
    @SerializedName("episode_origin")
    @Expose
    private String episode_origin;
    @SerializedName("ped_episode_thumbnail")
    @Expose
    private String ped_episode_thumbnail;
    @SerializedName("episode_id")
    @Expose
    private String episode_id;
    @SerializedName("ped_episode_cc_languages")
    @Expose
    private String ped_episode_cc_languages;
    @SerializedName("episode_description")
    @Expose
    private String episode_description;
    @SerializedName("ped_episode_subtitle_languages")
    @Expose
    private String ped_episode_subtitle_languages;
    @SerializedName("ped_episode_banner")
    @Expose
    private String ped_episode_banner;
    @SerializedName("cms_id")
    @Expose
    private String cms_id;
    @SerializedName("cmi")
    @Expose
    private String cmi;
    @SerializedName("episode_genre_text")
    @Expose
    private String episode_genre_text;
    @SerializedName("episode_release_date")
    @Expose
    private String episode_release_date;
    @SerializedName("episode_runtime")
    @Expose
    private String episode_runtime;
    @SerializedName("episode_mpaa_rating")
    @Expose
    private String episode_mpaa_rating;
    /**
     * transient keeps this GlideUrl out of Java serialization and out of Gson by default. After
     * either round trip it comes back null and must be set again before it is used.
     */
    private transient GlideUrl bannerImageSource;
    private boolean isFavourite;
    private transient GlideUrl imageSource;
    /**
     * Stored as a float with no unit fixed by this class. It starts at 0, changes only through
     * setEpisode_elapsedTime, and follows the same serialization rules as isFavourite.
     */
    private float episode_elapsedTime;

    public float getEpisode_elapsedTime() {
        return episode_elapsedTime;
    }

    public void setEpisode_elapsedTime(float episode_elapsedTime) {
        this.episode_elapsedTime = episode_elapsedTime;
    }

    /**
     * Returns the raw episode_bookmark string as parsed. It is kept as text, separate from the
     * float elapsed time, and neither value is derived from the other here.
     */
    public String getEpisode_bookmark() {
        return episode_bookmark;
    }

    public void setEpisode_bookmark(String episode_bookmark) {
        this.episode_bookmark = episode_bookmark;
    }

    public String getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(String episode_id) {
        this.episode_id = episode_id;
    }

    /**
     * Each language field is one raw string, not a list; this class does no splitting into
     * individual languages.
     */
    public String getPed_episode_dvs_languages() {
        return ped_episode_dvs_languages;
    }

    public void setPed_episode_dvs_languages(String ped_episode_dvs_languages) {
        this.ped_episode_dvs_languages = ped_episode_dvs_languages;
    }

    public String getPed_episode_audio_languages() {
        return ped_episode_audio_languages;
    }

    public void setPed_episode_audio_languages(String ped_episode_audio_languages) {
        this.ped_episode_audio_languages = ped_episode_audio_languages;
    }

    public String getPed_episode_thumbnail() {
        return ped_episode_thumbnail;
    }

    public void setPed_episode_thumbnail(String ped_episode_thumbnail) {
        this.ped_episode_thumbnail = ped_episode_thumbnail;
    }

    public String getEpisode_origin() {
        return episode_origin;
    }

    public void setEpisode_origin(String episode_origin) {
        this.episode_origin = episode_origin;
    }

    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    public String getPed_episode_banner() {
        return ped_episode_banner;
    }

    public void setPed_episode_banner(String ped_episode_banner) {
        this.ped_episode_banner = ped_episode_banner;
    }

    public String getEpisode_description() {
        return episode_description;
    }

    public void setEpisode_description(String episode_description) {
        this.episode_description = episode_description;
    }

    public String getPed_episode_cc_languages() {
        return ped_episode_cc_languages;
    }

    public void setPed_episode_cc_languages(String ped_episode_cc_languages) {
        this.ped_episode_cc_languages = ped_episode_cc_languages;
    }

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getEpisode_title() {
        return episode_title;
    }

    public void setEpisode_title(String episode_title) {
        this.episode_title = episode_title;
    }

    public String getPed_episode_subtitle_languages() {
        return ped_episode_subtitle_languages;
    }

    public void setPed_episode_subtitle_languages(String ped_episode_subtitle_languages) {
        this.ped_episode_subtitle_languages = ped_episode_subtitle_languages;
    }

    public String getEpisode_release_date() {
        return episode_release_date;
    }

    public void setEpisode_release_date(String episode_release_date) {
        this.episode_release_date = episode_release_date;
    }


    public String getEpisode_genre_text() {
        return episode_genre_text;
    }

    public void setEpisode_genre_text(String episode_genre_text) {
        this.episode_genre_text = episode_genre_text;
    }


    public String getEpisode_mpaa_rating() {
        return episode_mpaa_rating;
    }

    public void setEpisode_mpaa_rating(String episode_mpaa_rating) {
        this.episode_mpaa_rating = episode_mpaa_rating;
    }

    /**
     * Runtime stays the raw JSON string. The class does no parsing, so a non-numeric value passes
     * through unchanged.
     */
    public String getEpisode_runtime() {
        return episode_runtime;
    }

    public void setEpisode_runtime(String episode_runtime) {
        this.episode_runtime = episode_runtime;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Returns the GlideUrl last set, or null if none has been set since construction or
     * deserialization.
     */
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

    public String getSeries_title() {
        return series_title;
    }

    public void setSeries_title(String series_title) {
        this.series_title = series_title;
    }
}
