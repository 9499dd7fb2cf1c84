/*
 * Holds a masthead's width, height and colour and white image ids, mapped from JSON fields by
 * Gson, and builds an image URL from the smart-flow configuration.
 */
package com.evsanor.pressreader.android.core.catalog;

import com.google.gson.annotations.SerializedName;
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig;

import io.reactivex.Single;

public class MastheadInfo {
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("colorImageId")
    public String colorImageId;
    @SerializedName("whiteImageId")
    public String whiteImageId;

    public static class MastheadUrlBuilder {
        /**
         * Takes the first config value or errors if none comes; id "abc" with height 40 gives the
         * download URL followed by "abc?encoding=png&height=40".
         */
        public static Single<String> getUrl(String imageId, int height) {
            return SmartFlowConfig.getInstance().firstOrError().map(config -> config.getDownloadUrl() + imageId + "?encoding=png&height=" + height);
        }
    }

}
