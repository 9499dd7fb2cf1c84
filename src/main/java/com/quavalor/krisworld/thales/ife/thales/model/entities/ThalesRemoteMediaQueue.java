/*
 * Describes one entry of a playlist queue as four strings that Gson reads from the keys in
 * @SerializedName; ThalesPlaylists holds a list of them. It shares the cmi and creationTimestamp
 * keys with ThalesCheckpoints and adds siaCmi and trackId.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThalesRemoteMediaQueue implements Serializable {

    @SerializedName("cmi")
    @Expose
    private String cmi;
    @SerializedName("creationTimestamp")
    @Expose
    private String creationTimestamp;
    @SerializedName("siaCmi")
    @Expose
    private String siaCmi;
    /**
     * Text, not a number; if the key is unset or absent in the JSON, the field is null.
     */
    @SerializedName("trackId")
    @Expose
    private String trackId;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public String getSiaCmi() {
        return siaCmi;
    }

    public void setSiaCmi(String siaCmi) {
        this.siaCmi = siaCmi;
    }

}
