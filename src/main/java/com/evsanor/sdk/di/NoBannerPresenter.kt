/*
 * Banner presenter that never shows a banner: eligibility is always reported as uninitialized, and
 * building a banner yields a bare empty view.
 */
package com.evsanor.sdk.di

import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.banners.BannerEligibilityResponse
import com.evsanor.pressreader.android.banners.BannerPresenterInterface
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

class NoBannerPresenter : BannerPresenterInterface {

    /**
     * Calls back at once, on the caller's thread, with that uninitialized result; a null callback
     * is skipped.
     */
    override fun loadIfNeeded(onLoadedOrErrorCallback: ((Resource<BannerEligibilityResponse>) -> Unit)?) {
        onLoadedOrErrorCallback?.invoke(getEligibilityResponse())
    }

    override fun getEligibilityResponse(): Resource<BannerEligibilityResponse> = Resource.Uninitialized()

    override fun needShowBanner(): Boolean = false

    override fun buildBanner(
        parent: ViewGroup,
        listener: BannerPresenterInterface.Listener,
        trackingPageName: AnalyticsTracker.BannerContext
    ): View = View(parent.context)
}
