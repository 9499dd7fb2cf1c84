/*
 * Decides whether the feedback screen shows the extra option and which feedback URL it opens,
 * calling back into the view it was given. setView must run before onSiaFeedbackContainerClicked
 * or onViewCreated, since both read the lateinit view field. Event logging is passed straight to
 * firebaseLogProvider.
 */
package com.quavalor.moremenu.feedback

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.network.configurations.WebConfiguration

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider

import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    private val cacheProvider: KrisFlyerProfileCacheProvider,
    private val webConfiguration: WebConfiguration,
    private val moreMenuFeatureFlag: MoreMenuFeatureFlag,
    private val firebaseLogProvider: FirebaseLogProvider,
) : FeedbackContract.Presenter {

    private lateinit var view: FeedbackContract.View

    override fun logFirebaseEvent(eventType: String) {
        firebaseLogProvider.logEvent(eventType)
    }

    override fun onSiaFeedbackContainerClicked() {
        // Members get their number appended as a query parameter, e.g. base "fb" and number "123"
        // give "fb?mobileKFNumber=123"; everyone else gets the base URL unchanged.
        val feedbackUrl = if (cacheProvider.isKrisFlyerMember()) {
            "${webConfiguration.feedbackUrl}?mobileKFNumber=${cacheProvider.getKrisFlyerNumber()}"
        } else {
            webConfiguration.feedbackUrl
        }
        view.loadSiaFeedBackForm(feedbackUrl)
    }

    override fun onViewCreated() {
        // When the flag is off, nothing is called and the view keeps its default visibility.
        if (moreMenuFeatureFlag.enableMoreMenuAppEngagement()) {
            view.showAppEngagementOption()
        }
    }

    override fun setView(view: FeedbackContract.View) {
        this.view = view
    }
}
