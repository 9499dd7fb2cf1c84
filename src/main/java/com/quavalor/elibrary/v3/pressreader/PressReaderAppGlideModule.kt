/*
 * Sets Glide's app-wide default request options so that requests loaded through its HTTP URL
 * loader use a 30000 millisecond timeout unless overridden; the @GlideModule annotation lets
 * Glide's annotation processor find this module.
 */
package com.quavalor.elibrary.v3.pressreader

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class PressReaderAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(
            RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000))

        super.applyOptions(context, builder)
    }
}
