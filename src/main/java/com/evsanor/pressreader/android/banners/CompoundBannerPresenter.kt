/*
 * loadIfNeeded starts loading in every inner banner at once and calls back once, after the last
 * one has answered. The other methods then pick the first banner whose needShowBanner is true, and
 * fall back to the first banner in the list.
 */
package com.evsanor.pressreader.android.banners

import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker

/**
 * Several banners in order of preference: the first whose reader is eligible is shown.
 */
class CompoundBannerPresenter(private val presenters: List<BannerPresenterInterface>) : BannerPresenterInterface {

    /**
     * Returns the first inner presenter that is an instance of the class, cast to it, or null when
     * there is none.
     */
    fun <T> findPresenter(type: Class<T>): T? = presenters.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    override fun loadIfNeeded(onLoadedOrErrorCallback: ((Resource<BannerEligibilityResponse>) -> Unit)?) {
        // With no inner banners, the callback runs at once with Uninitialized, which is what
        // getEligibilityResponse gives for an empty list.
        if (presenters.isEmpty()) {
            onLoadedOrErrorCallback?.invoke(getEligibilityResponse())
            return
        }
        // Each answer lowers the count by one. With three banners the callback runs on the third
        // answer; it waits as long as any banner has not answered.
        var pending = presenters.size
        presenters.forEach { presenter ->
            presenter.loadIfNeeded {
                pending--
                if (pending == 0) onLoadedOrErrorCallback?.invoke(getEligibilityResponse())
            }
        }
    }

    override fun getEligibilityResponse(): Resource<BannerEligibilityResponse> =
        (presenters.firstOrNull { it.needShowBanner() } ?: presenters.firstOrNull())?.getEligibilityResponse()
            ?: Resource.Uninitialized()

    override fun needShowBanner(): Boolean = presenters.any { it.needShowBanner() }

    /**
     * At least one inner banner is needed: with an empty list, first() throws
     * NoSuchElementException.
     */
    override fun buildBanner(
        parent: ViewGroup,
        listener: BannerPresenterInterface.Listener,
        trackingPageName: AnalyticsTracker.BannerContext
    ): View = (presenters.firstOrNull { it.needShowBanner() } ?: presenters.first())
        .buildBanner(parent, listener, trackingPageName)
}
