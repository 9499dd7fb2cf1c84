package com.evsanor.pressreader.android.core.graphics

import android.view.View
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.ThreadPool
import java.security.MessageDigest

/**
 * Runs the image tasks of the reader (thumbnails, page previews, gallery images) on a pool of its
 * own. A view shows the image of the key it was last tagged with; a task whose key is no longer
 * the view's tag leaves the view alone.
 */
class ImageLoaderManager private constructor() {

    private val pool = ThreadPool("ImageLoader", 2)

    fun execute(task: ImageLoaderTask) {
        pool.execute(task)
    }

    /**
     * How a thumbnail is fitted: None takes the image as the server sends it.
     */
    enum class Scale {
        None
    }

    companion object {
        private val sharedInstance by lazy { ImageLoaderManager() }

        @JvmStatic
        fun getInstance(): ImageLoaderManager = sharedInstance

        /**
         * A file name for the address: the hex MD5 of its text.
         */
        @JvmStatic
        fun getCachekey(url: String?): String =
            MessageDigest.getInstance("MD5").digest((url ?: "").toByteArray())
                .joinToString("") { "%02x".format(it) }

        /**
         * Marks the view as showing the key's image; null lets no pending task set it.
         */
        @JvmStatic
        fun setViewTag(view: View, key: String?) {
            view.setTag(R.id.image_loader_key, key)
        }

        @JvmStatic
        fun getViewTag(view: View): String? = view.getTag(R.id.image_loader_key) as? String
    }
}
