/*
 * Gson model for the syncWatchedList reply when it is requested as playlist media, holding the
 * entries under the JSON key data.
 */
package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistMediaData {

    @SerializedName("data")
    @Expose
    private List<PlaylistMediaListData> data;

    public List<PlaylistMediaListData> getData() {
        return data;
    }

    public void setData(List<PlaylistMediaListData> data) {
        this.data = data;
    }

}
