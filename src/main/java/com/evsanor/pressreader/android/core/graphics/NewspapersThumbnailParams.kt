package com.evsanor.pressreader.android.core.graphics

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.RequestBuilder

/**
 * What a publication's thumbnail is asked for with: its size in pixels (0 for the server's own)
 * and the query that names the page on the thumbnail server.
 */
abstract class NewspapersThumbnailParams : Cloneable {
    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0

    abstract fun createRequest(view: View): RequestBuilder<Bitmap>

    abstract fun getUrlParams(): String

    public override fun clone(): Any = super.clone()
}
