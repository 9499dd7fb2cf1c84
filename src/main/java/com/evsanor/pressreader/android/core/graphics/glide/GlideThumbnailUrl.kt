package com.evsanor.pressreader.android.core.graphics.glide

import android.text.TextUtils

/**
 * The address of a thumbnail: the thumbnail server's address with the page's query, or null (no
 * picture) while the server is not known.
 */
object GlideThumbnailUrl {
    @JvmStatic
    fun thumbnailUrl(baseUrl: String?, urlParams: String): String? =
        if (TextUtils.isEmpty(baseUrl)) null else baseUrl + urlParams
}
