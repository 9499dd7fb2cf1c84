/*
 * Gson model for the syncWatchedList reply when it is used for continue watching, holding the
 * entries under the JSON key data.
 */
package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueWatchingData {

    @SerializedName("data")
    @Expose
    private List<ContinueWatchingListData> data;

    public List<ContinueWatchingListData> getData() {
        return data;
    }

    public void setData(List<ContinueWatchingListData> data) {
        this.data = data;
    }

}
