/*
 * Extends FlowAdapter with one home-feed action: removing the onboarding-finished banner from the
 * top of the list and reporting that it was closed to analytics.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters

import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.OnboardingFinishedView
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController

open class HomeFlowAdapter(provider: DataProvider,
                      listener: FlowListener,
                      pdf: PdfDocumentController?,
                      articlePreviewLayoutManager: ArticlePreviewLayoutManager?,
                      mode: FlowMode?,
                      loadDataOnInit: Boolean,
                      doOnComplete: Runnable?) :
        FlowAdapter(provider, listener, pdf, articlePreviewLayoutManager, mode, loadDataOnInit, doOnComplete) {

    fun removeOnboardingFinishedCell() {
        // Only position 0 is checked, so the banner is removed only while it is still the first
        // item. On an empty list, or with any other first item, nothing is removed and no
        // analytics event is sent.
        if (mData.size > 0 && mData[0] is OnboardingFinishedView) {
            mData.removeAt(0)
            // mData is changed before the removal is announced, so the announced position matches
            // the list as it now stands.
            notifyItemRemoved(0)
            ServiceLocator.getInstance()
                    .analyticsTracker
                    .PR_Banner(AnalyticsTracker.BannerType.PersonalizationCompleted, AnalyticsTracker.BannerAction.Close, AnalyticsTracker.BannerContext.ForYou)
        }
    }
}
