/*
 * Holds one music entry that Gson reads from JSON, including its nested audio tracks, plus
 * client-side flags, a category and Glide image URLs. Mapped fields take the value of their
 * annotated key and are null when it is missing. Gson turns the audio_tracks array into a list of
 * ThalesAudioTrack objects. The flags start false and are set through setters. Being Serializable,
 * the object can be passed whole, minus its transient image URLs.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import androidx.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import java.io.Serializable;
import java.util.List;

public class ThalesMusicResponse implements Serializable {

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
    @SerializedName("cms_id")
    @Expose
    private String cms_id;
    @SerializedName("artists")
    @Expose
    private String artists;
    /**
     * album_tracks is a single string, separate from the audioTrack list; this class does not
     * derive one from the other.
     */
    @SerializedName("album_tracks")
    @Expose
    private String album_tracks;
    @SerializedName("genre_text")
    @Expose
    private String genre_text;
    /**
     * The JSON key audio_tracks maps to the field audioTrack, so a JSON key named audioTrack is
     * not read into it. The list is returned and replaced by reference, never copied.
     */
    @SerializedName("audio_tracks")
    @Expose
    private List<ThalesAudioTrack> audioTrack;
    private ThalesCategoryResponse category;
    @Ignore
    private transient GlideUrl imageSource;
    @Ignore
    private transient GlideUrl bannerImageSource;
    private boolean isFavourite;
    private boolean isRecommended;
    private boolean isTrending;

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

    public List<ThalesAudioTrack> getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(List<ThalesAudioTrack> audioTrack) {
        this.audioTrack = audioTrack;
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

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    public String getPed_thumbnail() {
        return ped_thumbnail;
    }

    public void setPed_thumbnail(String ped_thumbnail) {
        this.ped_thumbnail = ped_thumbnail;
    }

    public String getPed_banner() {
        return ped_banner;
    }

    public void setPed_banner(String ped_banner) {
        this.ped_banner = ped_banner;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getAlbum_tracks() {
        return album_tracks;
    }

    public void setAlbum_tracks(String album_tracks) {
        this.album_tracks = album_tracks;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public String getGenre_text() {
        return genre_text;
    }

    public void setGenre_text(String genre_text) {
        this.genre_text = genre_text;
    }

    public ThalesCategoryResponse getCategory() {
        return category;
    }

    public void setCategory(ThalesCategoryResponse category) {
        this.category = category;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }
}
