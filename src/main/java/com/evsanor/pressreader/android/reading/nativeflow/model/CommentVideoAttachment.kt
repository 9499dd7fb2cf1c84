/*
 * Reads video fields from a comment attachment's JSON, accepting keys that start with "V" or "v";
 * if neither "VideoId" nor "videoId" exists, all three fields keep their defaults.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.utils.json.JsonHelper

class CommentVideoAttachment : CommentAttachment() {

    var videoType: Int = 0
        private set
    var videoId: String? = null
        private set
    var videoUrl: String? = null
        private set

    override fun extraParse(jsonObject: JsonObject) {
        if (jsonObject.has("VideoId") || jsonObject.has("videoId")) {
            // When both spellings exist, the capitalized keys win.
            val prefix = if (jsonObject.has("VideoId")) "V" else "v"
            videoType = JsonHelper.getAsInt(jsonObject, "${prefix}ideoMetaType")
            videoId = JsonHelper.getAsString(jsonObject, "${prefix}ideoId")
            videoUrl = JsonHelper.getAsString(jsonObject, "${prefix}ideoUrl")
        }
    }
}
