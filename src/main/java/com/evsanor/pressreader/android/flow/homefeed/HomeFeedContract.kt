/*
 * Groups the home feed screen's states, effects and actions as sealed interfaces, so a when over
 * each type can be exhaustive without an else branch.
 */
package com.evsanor.pressreader.android.flow.homefeed

import com.evsanor.pressreader.android.base.ViewAction
import com.evsanor.pressreader.android.base.ViewEffect
import com.evsanor.pressreader.android.base.ViewState
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.events.ServiceAdded

class HomeFeedContract {

    sealed interface State : ViewState {
        object Idle : State
        /**
         * As a data class it compares by service, so two states carrying equal services are equal.
         */
        data class ServiceProvidedState(val service: ServiceAdded) : State
    }

    sealed interface Effect : ViewEffect {
        object OnHideOnBoardingBanner : Effect
        data class OnLastTokenProvided(val lastToken: String) : Effect
    }

    sealed interface Action : ViewAction {
        object OnLastTokenRequire : Action
        data class OnTrackAnalyticsEvent(
            val card: AnalyticsTracker.BannerType,
            val action: AnalyticsTracker.BannerAction,
            val context: AnalyticsTracker.BannerContext,
        ) : Action
    }
}
