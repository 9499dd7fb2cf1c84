package com.evsanor.pressreader.android.core.graphics.glide

import android.text.TextUtils
import com.bumptech.glide.load.model.GlideUrl

/**
 * The address of a thumbnail for Glide: the thumbnail server's address with the page's query, or
 * null (no picture) while the server is not known.
 */
object GlideThumbnailUrl {
    @JvmStatic
    fun thumbnailUrl(baseUrl: String?, urlParams: String): GlideUrl? =
        if (TextUtils.isEmpty(baseUrl)) null else GlideUrl(baseUrl + urlParams)
}
