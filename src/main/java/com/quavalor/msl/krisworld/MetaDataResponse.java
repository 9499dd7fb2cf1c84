package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The metadata of one content type ("movie", "tv", "music") from media/getMetadata.
 */
public class MetaDataResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("info")
    @Expose
    private List<Info> info;

    public String getType() {
        return type;
    }

    public List<Info> getInfo() {
        return info;
    }
}
