package com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement

import android.content.Context
import android.view.View
import com.evsanor.pressreader.android.core.advertisement.AdItem

/**
 * The framework of a reader without an ad network (the SDK): no ad is ever due, a banner is an
 * empty view that reports failure at once, and an interstitial fails.
 */
class FakeAdvertisementFramework : AdvertisementFramework {

    override fun isInitialized() = false

    override fun articleOpened(articleId: String) {}

    override fun needToShowAdvertisement() = false

    override fun buildBanner(context: Context, item: AdItem, onFailed: () -> Unit): View {
        onFailed()
        return View(context).apply { visibility = View.GONE }
    }

    override fun buildBanner(
        context: Context, item: AdItem, onSizeChanged: (Int, Int) -> Unit, onLoaded: () -> Unit,
        onFailed: () -> Unit, onClick: () -> Unit
    ): View = buildBanner(context, item, onFailed)

    override fun buildInterstitial(
        context: Context, item: AdItem, onShowed: () -> Unit, onFailed: () -> Unit, onClick: () -> Unit
    ) = onFailed()
}
