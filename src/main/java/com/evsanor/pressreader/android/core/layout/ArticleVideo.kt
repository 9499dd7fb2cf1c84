/*
 * Reads video metadata from a JSON object, trying a capitalised key first and then a second key
 * for each field; the title, url and thumbnail default to null.
 */
package com.evsanor.pressreader.android.core.layout

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.utils.json.JsonHelper

class ArticleVideo(jsonObject: JsonObject?) {
    val width = JsonHelper.getFromKeys(jsonObject, 0, -1, "Width", "width")
    val height = JsonHelper.getFromKeys(jsonObject, 0, -1, "Height", "height")
    /**
     * The second key for the title is caption, not title.
     */
    val title = JsonHelper.getFromKeys(jsonObject, null, "Title", "caption")
    val url = JsonHelper.getFromKeys(jsonObject, null, "Url", "url")
    val thumbnailUrl = JsonHelper.getFromKeys(jsonObject, null, "ThumbnailUrl", "thumbnail")
}
