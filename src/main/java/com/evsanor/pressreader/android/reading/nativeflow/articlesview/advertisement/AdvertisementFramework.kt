package com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement

import android.content.Context
import android.view.View
import com.evsanor.pressreader.android.core.advertisement.AdItem

/**
 * The ad network the reader shows banners and interstitials through.
 */
interface AdvertisementFramework {

    fun isInitialized(): Boolean

    /**
     * Counts article opens; the framework decides from them when an interstitial is due.
     */
    fun articleOpened(articleId: String)

    fun needToShowAdvertisement(): Boolean

    fun buildBanner(context: Context, item: AdItem, onFailed: () -> Unit): View

    fun buildBanner(
        context: Context,
        item: AdItem,
        onSizeChanged: (Int, Int) -> Unit,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        onClick: () -> Unit
    ): View

    fun buildInterstitial(
        context: Context,
        item: AdItem,
        onShowed: () -> Unit,
        onFailed: () -> Unit,
        onClick: () -> Unit
    )
}
