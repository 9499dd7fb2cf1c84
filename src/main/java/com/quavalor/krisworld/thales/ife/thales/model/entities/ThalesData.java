/*
 * Carries one media entry's settings as plain strings that Gson reads from and writes to the JSON
 * keys named in @SerializedName; ThalesPrefData holds lists of these for movies and TV. Every
 * field is a String with no initializer, so a key missing from the JSON leaves that field null.
 * Each getter returns exactly what was last set or parsed, with no conversion or checking. The
 * class can be Java-serialized because every field is a String.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThalesData implements Serializable {

    @SerializedName("aspectRatio")
    @Expose
    private String aspectRatio;
    @SerializedName("audio3dState")
    @Expose
    private String audio3dState;
    @SerializedName("cmi")
    @Expose
    private String cmi;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    /**
     * Stored as text, not a number; callers that need arithmetic must parse it and handle null or
     * non-numeric values themselves.
     */
    @SerializedName("elapsedTime")
    @Expose
    private String elapsedTime;
    @SerializedName("langAudioStream")
    @Expose
    private String langAudioStream;
    @SerializedName("langCc")
    @Expose
    private String langCc;
    @SerializedName("langSubTitle")
    @Expose
    private String langSubTitle;
    /**
     * Also text, so no range or format of rating is enforced here.
     */
    @SerializedName("likeRating")
    @Expose
    private String likeRating;
    /**
     * Held independently of cmi; nothing in this class ties the two values together or checks
     * either one.
     */
    @SerializedName("parentCmi")
    @Expose
    private String parentCmi;
    /**
     * Like creationTimestamp in ThalesCheckpoints, this is a raw string with no parsing.
     */
    @SerializedName("updatedTimestamp")
    @Expose
    private String updatedTimestamp;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAudio3dState() {
        return audio3dState;
    }

    public void setAudio3dState(String audio3dState) {
        this.audio3dState = audio3dState;
    }

    public String getLangCc() {
        return langCc;
    }

    public void setLangCc(String langCc) {
        this.langCc = langCc;
    }

    public String getLikeRating() {
        return likeRating;
    }

    public void setLikeRating(String likeRating) {
        this.likeRating = likeRating;
    }

    public String getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(String updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getLangAudioStream() {
        return langAudioStream;
    }

    public void setLangAudioStream(String langAudioStream) {
        this.langAudioStream = langAudioStream;
    }

    public String getLangSubTitle() {
        return langSubTitle;
    }

    public void setLangSubTitle(String langSubTitle) {
        this.langSubTitle = langSubTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getParentCmi() {
        return parentCmi;
    }

    public void setParentCmi(String parentCmi) {
        this.parentCmi = parentCmi;
    }
}
