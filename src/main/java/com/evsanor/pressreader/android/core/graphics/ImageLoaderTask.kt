package com.evsanor.pressreader.android.core.graphics

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.evsanor.pressreader.android.core.HandlerHolder
import com.evsanor.pressreader.android.core.ThreadPool
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import timber.log.Timber
import java.io.File
import java.lang.ref.WeakReference

/**
 * An image job of ImageLoaderManager: it makes a bitmap off the main thread and puts it into its
 * view, if the view still shows the job's key.
 */
abstract class ImageLoaderTask(tag: String) : ThreadPool.TagedRunnable(tag) {

    protected val mViewHolder = ViewHolder()

    class ViewHolder {
        private var view: WeakReference<ImageView>? = null
        private var key: String? = null

        /**
         * Binds the job to the view and tags the view with the key; with clearImage the view's
         * old image goes at once.
         */
        fun set(imageView: ImageView?, key: String?, clearImage: Boolean) {
            this.key = key
            view = imageView?.let { WeakReference(it) }
            if (imageView != null) {
                ImageLoaderManager.setViewTag(imageView, key)
                if (clearImage) {
                    imageView.setImageBitmap(null)
                }
            }
        }

        fun isValid(): Boolean {
            val imageView = view?.get() ?: return false
            return key != null && key == ImageLoaderManager.getViewTag(imageView)
        }

        fun setBitmap(bitmap: Bitmap?) {
            HandlerHolder.getHandler().post {
                if (isValid()) {
                    view?.get()?.setImageBitmap(bitmap)
                }
            }
        }

        fun getView(): ImageView? = view?.get()
    }

    /**
     * The file the image of the key is kept in, in the folder of that name under the app's cache.
     */
    protected fun getCachedFile(folder: String, key: String): File {
        val context = mViewHolder.getView()?.context?.applicationContext
        val root = context?.cacheDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
        return File(File(root, folder).apply { mkdirs() }, key)
    }

    /**
     * Downloads the image into the file and reads it; null when it can't be had.
     */
    protected fun loadImageFromServer(service: com.evsanor.pressreader.android.core.Service?, file: File, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            HttpRequestHelper.downloadContent(service, url, file)
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            Timber.w(e, "%s", url)
            null
        }
    }
}
