/*
 * Drives the foundation screen's inbox badge and routes incoming Branch deep links to a bottom tab
 * or the fare deal flow. setView must be called before any subscription emits or a deep link is
 * handled, because view is lateinit. Every subscription here goes into one CompositeDisposable,
 * which onDestroyView clears.
 */
package com.quavalor.foundation

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.moremenu.UnreadMessageCountSession
import com.quavalor.moremenu.inbox.InboxManager
import com.quavalor.msl.airport.AirportSearchResult
import com.quavalor.support.preferences.OriginAirportFinder

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FoundationPresenter @Inject constructor(
        private val inboxProvider: InboxManager,
        private val appFeatureFlag: AppFeatureFlag,
        private val originAirportFinder: OriginAirportFinder,
        private val compositeDisposable: CompositeDisposable,
        private val unreadMessageCountSession: UnreadMessageCountSession,
        private val branchDeeplinkNavigationHelper: BranchDeepLinkNavigationHelper
) : FoundationContract.Presenter {

    private lateinit var view: FoundationContract.View

    override fun setView(view: FoundationContract.View) {
        this.view = view
    }

    override fun fetchUnreadInboxCount() {
        // The fetch is only triggered, and this method does nothing with its result.
        compositeDisposable.add(inboxProvider.getUnreadCount()
                .subscribe())
    }

    override fun subscribeUnreadInboxCount() {
        // A count of 0 shows the empty state, and any other value, including null, is passed to
        // onInboxItemAvailable.
        compositeDisposable.add(unreadMessageCountSession.unreadInboxCountSubject
                .subscribe { value ->
                    if (value != null && value == 0) view.onInboxEmpty() else view.onInboxItemAvailable(value)
                }
        )
    }

    override fun handleBranchDeeplink() {
        // Does nothing unless the feature flag is on and the helper reports a Branch flow. Fare
        // deals are checked before My Trips.
        if (isBranchDeeplinkFlow()) {
            if (isFareDealFlow()) {
                launchFareDealsListing(branchDeeplinkNavigationHelper.getOriginCity())
            } else if (isMyTripsFlow()) {
                view.showMyTripsBottomTab()
                // Only the My Trips branch calls resetNavigation in this method.
                branchDeeplinkNavigationHelper.resetNavigation()
            }
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
    }

    private fun isFareDealFlow() = branchDeeplinkNavigationHelper.isFareDealFlow()

    private fun isMyTripsFlow() = branchDeeplinkNavigationHelper.isMyTripsFlow()

    private fun isBranchDeeplinkFlow() = appFeatureFlag.enableBranchDeeplink() && branchDeeplinkNavigationHelper.isBranchDeepLinkFlow()

    /**
     * With an origin city, the airport lookup decides the outcome: a found airport opens fare
     * deals with its code, and no airport falls back to Home. Without an origin, a non-empty
     * destination alone opens fare deals with null origin fields. Otherwise the Home tab is shown.
     */
    private fun launchFareDealsListing(originCityName: String?) {
        val destinationCityName = branchDeeplinkNavigationHelper.getToCity()

        if (originCityName != null) {
            // The empty error handler swallows lookup failures, so no tab change follows an error.
            compositeDisposable.add(originAirportFinder.findAirportByCity("FD", originCityName)
                    .subscribe(
                            { result: AirportSearchResult ->
                                if (result.airport != null) {
                                    view.showMoreMenuBottomTab()
                                    view.navigateToFareDealDeepLinkFlow(result.airport!!.getAirportCode(), originCityName, destinationCityName)
                                } else {
                                    view.showHomeBottomTab()
                                }
                            },
                            { }
                    )
            )
        } else if (destinationCityName != null && !destinationCityName.isEmpty()) {
            view.showMoreMenuBottomTab()
            view.navigateToFareDealDeepLinkFlow(null, null, destinationCityName)
        } else {
            view.showHomeBottomTab()
        }
    }

}
