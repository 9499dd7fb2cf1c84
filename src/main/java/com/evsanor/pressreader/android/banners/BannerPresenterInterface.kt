package com.evsanor.pressreader.android.banners

import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

/**
 * A banner the reader may show above its lists (a trial offer, an invitation to choose
 * interests): whether the reader is eligible, and the banner's view.
 */
interface BannerPresenterInterface {

    /**
     * Told what the reader did with a banner.
     */
    interface Listener

    fun loadIfNeeded(onLoadedOrErrorCallback: ((Resource<BannerEligibilityResponse>) -> Unit)?)

    fun getEligibilityResponse(): Resource<BannerEligibilityResponse>

    fun needShowBanner(): Boolean

    fun buildBanner(
        parent: ViewGroup,
        listener: Listener,
        trackingPageName: AnalyticsTracker.BannerContext
    ): View
}
