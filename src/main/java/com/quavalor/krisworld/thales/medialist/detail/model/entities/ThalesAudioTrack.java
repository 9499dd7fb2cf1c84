/*
 * Maps one audio track from JSON with Gson: each annotated field is bound to the JSON key in its
 * @SerializedName, and every value, including the length and number, is kept as a String. Two
 * GlideUrl image sources and a favourite flag are set later through setters, as they have no JSON
 * key of their own. The class is Serializable, but its transient image sources are not written.
 */
package com.quavalor.krisworld.thales.medialist.detail.model.entities;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes the string fields and the favourite flag only; after reading back,
 * both GlideUrl fields are null until set again.
 */
public class ThalesAudioTrack implements Serializable {

    @SerializedName("cmi")
    @Expose
    private String cmi;

    @SerializedName("track_id")
    @Expose
    private String track_id;
    @SerializedName("track_number")
    @Expose
    private String track_number;
    @SerializedName("cms_id")
    @Expose
    private String cms_id;
    @SerializedName("ped_thumbnail")
    @Expose
    private String ped_thumbnail;
    @SerializedName("ped_banner")
    @Expose
    private String ped_banner;
    @SerializedName("album_title")
    @Expose
    private String album_title;


    /**
     * Kept as raw text; nothing here parses or checks it as a number or duration.
     */
    @SerializedName("track_length")
    @Expose
    private String track_length;
    @SerializedName("track_title")
    @Expose
    private String track_title;
    @SerializedName("artists")
    @Expose
    private String artists;

    /**
     * Transient, so both Java serialization and a default Gson instance skip it, and it has to be
     * set by a caller.
     */
    private transient GlideUrl bannerImageSource;

    private transient GlideUrl imageSource;

    private boolean isFavourite;



    public GlideUrl getBannerImageSource() {
        return bannerImageSource;
    }

    public void setBannerImageSource(GlideUrl bannerImageSource) {
        this.bannerImageSource = bannerImageSource;
    }

    public GlideUrl getImageSource() {
        return imageSource;
    }

    public void setImageSource(GlideUrl imageSource) {
        this.imageSource = imageSource;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    public String getTrack_number() {
        return track_number;
    }

    public void setTrack_number(String track_number) {
        this.track_number = track_number;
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

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public String getTrack_length() {
        return track_length;
    }

    public void setTrack_length(String track_length) {
        this.track_length = track_length;
    }

    public String getTrack_title() {
        return track_title;
    }

    public void setTrack_title(String track_title) {
        this.track_title = track_title;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }
}
