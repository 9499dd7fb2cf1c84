package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One synced continue-watching entry: the item's ids on the two entertainment systems.
 */
public class ContinueWatchingListData {

    @SerializedName("thalesCmi")
    @Expose
    private String thalesCmi;
    @SerializedName("pacMediaUri")
    @Expose
    private String pacMediaUri;

    public String getThalesCmi() {
        return thalesCmi;
    }

    public String getPacMediaUri() {
        return pacMediaUri;
    }
}
