/*
 * Loads a bitmap for an image view from a cached file under "radio", keyed by the URL, or from the
 * server when that fails, then hands it to the view holder and posts a callback through the
 * handler. The holder is checked before and after the load, so a view that stops being valid
 * meanwhile gets nothing.
 */
package com.evsanor.pressreader.android.core.graphics

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.evsanor.pressreader.android.core.HandlerHolder

import java.io.File

class BitmapDownloaderTask(imageView: ImageView?, private val url: String?, private val postExecute: Runnable) : ImageLoaderTask("BitmapDownloaderTask") {

    init {
        mViewHolder.set(imageView, url, true)
    }

    override fun run() {
        if (!mViewHolder.isValid()) {
            return
        }

        val file: File = getCachedFile("radio", ImageLoaderManager.getCachekey(url))
        // A zero-length file counts as absent, so an empty cache entry never reaches the decoder.
        var bitmap: Bitmap? = if (file.exists() && file.length() > 0) {
            BitmapFactory.decodeFile(file.absolutePath)
        } else {
            null
        }
        if (bitmap == null) {
            bitmap = loadImageFromServer(null, file, url)
        }
        if(mViewHolder.isValid() && bitmap != null) {
            mViewHolder.setBitmap(bitmap)
            // The callback is posted only when a bitmap was set, so a failed load never runs it.
            HandlerHolder.getHandler().post(postExecute)
        }
    }
}
