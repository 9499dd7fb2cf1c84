/*
 * A home-feed variant of the page preview that always downloads the page image from a thumbnail
 * URL and covers it with an even fog. articleChanged clears both views, builds the URL from the
 * article's issue and page, and starts a download. When the download finishes it calls
 * showArticleHighlight, which fills a view-sized fog bitmap with no article cut-out and no
 * animation.
 */
package com.evsanor.pressreader.android.radio.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import com.evsanor.pressreader.android.core.ThumbnailUrl
import com.evsanor.pressreader.android.core.graphics.BitmapDownloaderTask
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.model.RadioArticle
import timber.log.Timber

/**
 *
 * Class is similar to [RadioPagePreview] but have some differences.
 * HomeFeedRadioPagePreview always use url to load preview image even if issue already exist on device.
 *
 */
class HomeFeedRadioPagePreview(context: Context) : RadioPagePreview(context) {

    companion object {
        /**
         * The thumbnail height in pixels, passed as the URL's height parameter.
         */
        private const val PAGE_HEIGHT = 550
    }

    private fun buildArticleImageUrl(article: RadioArticle): String? {
        // Returns null when the article has no inner article or no issue; the downloader then
        // receives a null URL.
        return article.article?.issue?.run {
            val thumbnailUrl = ThumbnailUrl()
            thumbnailUrl.create(object: ThumbnailUrl.Provider {
                override fun provideBaseUrl(): String? =
                        ServiceLocator.getInstance().serviceManager.primaryService?.run {
                            // blockingGet waits on the calling thread for the client
                            // configuration; with no primary service the base URL is null.
                            ClientConfigService.getThumbnailUrl(this).blockingGet()
                        }

                override fun provideParameters(): ThumbnailUrl.Parameters = ThumbnailUrl
                        .Parameters(article.article?.issue?.cid,
                                article.article?.page?.number, null,
                                article.article?.issue?.dateString,
                                article.article?.issue?.version,
                                null,
                                null,
                                PAGE_HEIGHT, /*height*/
                                null)
            })
        }
    }

    /**
     * There is no same-page check here, so every call clears and reloads the image.
     */
    override fun articleChanged(article: RadioArticle) {
        pagePreviewFog.setImageBitmap(null)
        pagePreview.setImageBitmap(null)

        ImageLoaderManager.getInstance().execute(
            BitmapDownloaderTask(pagePreview, buildArticleImageUrl(article)) { showArticleHighlight() })
    }

    override fun showArticleHighlight() {
        val fogBitmap: Bitmap
        try {
            this.fogBitmap?.recycle()
            // The bitmap is sized from the view, not from the page ratio. A zero width or height
            // makes createBitmap throw, which the catch handles by leaving the fog empty.
            fogBitmap = Bitmap.createBitmap(pagePreview.width, pagePreview.height, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            Timber.e(e)
            pagePreviewFog.setImageBitmap(null)
            return
        }
        this.fogBitmap = fogBitmap

        this.fogBitmap?.let {
            val c = Canvas(it)
            c.drawColor(0, PorterDuff.Mode.CLEAR)
            c.drawARGB(0x88, 0, 0, 0)

            pagePreviewFog.setImageBitmap(it)
        }
    }
}
