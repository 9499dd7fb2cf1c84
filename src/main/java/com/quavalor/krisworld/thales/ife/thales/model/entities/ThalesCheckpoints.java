/*
 * Holds one JSON object of two strings, cmi and creationTimestamp, which Gson fills by the keys in
 * @SerializedName; ThalesPrefData collects these into its movie and TV checkpoint lists.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThalesCheckpoints implements Serializable {

    @SerializedName("cmi")
    @Expose
    private String cmi;
    /**
     * Kept as raw text; nothing here parses or checks the timestamp format.
     */
    @SerializedName("creationTimestamp")
    @Expose
    private String creationTimestamp;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

}
