/*
 * Drives the award flight selection screen, where the user picks an outbound flight and, on round
 * trips, a return flight before seeing a trip summary. Each picked flight goes into an ordered
 * list indexed by leg, and a shared state manager tracks which leg is being chosen. Wait-listed
 * flights are sent to an external deep link instead, after a login check. When the login has
 * expired, the last selection or any queued callbacks are replayed once re-authentication
 * succeeds. setView and onViewCreated must run before any other call, because the view and search
 * params are read later without checks.
 */
package com.quavalor.orb.flightselection

import com.quavalor.R
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.basetokenrefresh.BaseTokenRefreshPresenter
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.FlightModelMapper
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.flights.odmessages.FlightsOdMessagesSession
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.FlightSearchScopeManager
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.orb.FareFamilyPromoValidator
import com.quavalor.orb.OrbFlightViewModelPromoValidator
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter as FlightDetailListConverter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.quavalor.booking.orb.OrbBookingSession

class OrbFlightSelectionPresenter @Inject constructor(
    scopeManager: FlightSearchScopeManager,
    krisFlyerLoginHelper: KrisFlyerLoginHelper,
    private val sessionProvider: OrbBookingSession,
    private val flightSelectionStateManager: FlightSelectionStateManager,
    private val orbFlightDetailListConverter: FlightDetailListConverter,
    private val orbTripSummaryProvider: OrbTripSummaryProvider,
    private val orbFlightModelMapper: FlightModelMapper,
    private val authenticationProvider: AuthenticationProvider,
    private val promoValidator: OrbFlightViewModelPromoValidator,
    private val fareFamilyPromoValidator: FareFamilyPromoValidator,
    private val firebaseLogProvider: FirebaseLogProvider,
    private val redemptionFlightSearchDeepLinkProvider: RedemptionFlightSearchDeepLinkProvider,
    private val usItineraryHelper: UsItineraryHelper,
    private val compositeDisposable: CompositeDisposable,
    private val flightsOdMessagesSession: FlightsOdMessagesSession
) : BaseTokenRefreshPresenter(scopeManager.scopeCache() as BookingSessionProvider, krisFlyerLoginHelper, compositeDisposable),
    OrbFlightSelectionContract.Presenter {

    /**
     * Late-initialised by setView, so any call that reaches the view before setView throws.
     */
    private lateinit var view: OrbFlightSelectionContract.View
    /**
     * Set in onViewCreated and force-unwrapped when the trip summary is requested.
     */
    var flightSearchParams: FlightSearchParams? = null
    /**
     * Remembers the last clicked card so onReAuthenticationSuccess can resume with it; null means
     * there is nothing to resume.
     */
    var orbFlightViewModelSelected: OrbFlightViewModel? = null
    /**
     * Chosen flights in leg order: index 0 is outbound and index 1 is return.
     */
    val orbFlightViewModels: ArrayList<OrbFlightViewModel> = arrayListOf()
    /**
     * Callbacks queued while the token is expired, run and emptied on the next successful
     * re-authentication.
     */
    val tokenExpiredCallbacks = mutableListOf<OrbFlightSelectionTokenExpiredCallback>()

    override fun setView(view: OrbFlightSelectionContract.View) {
        setBaseView(view)
        this.view = view
    }

    override fun onFlightSelectionTokenExpired(tokenExpiredCallback: OrbFlightSelectionTokenExpiredCallback) {
        // Clearing the selection here means re-authentication only runs the queued callbacks and
        // does not also reopen a flight flow.
        orbFlightViewModelSelected = null
        tokenExpiredCallbacks.add(tokenExpiredCallback)
    }

    override fun onViewPaused() {
        // Disposing pending login checks and summary requests stops their results from reaching a
        // paused view; doFinally still hides the spinner on dispose.
        compositeDisposable.clear()
    }

    override fun onReAuthenticationSuccess() {
        orbFlightViewModelSelected?.let {
            if (it.isWaitListAvailable) {
                view.showDeepLinkFlowPopUp(true)
            } else {
                validateSessionAndProceedToFlightSummary()
            }
        }
        // Each callback runs once, then the list is cleared so a later re-authentication does not
        // repeat it.
        if (tokenExpiredCallbacks.isNotEmpty()) {
            tokenExpiredCallbacks.forEach {
                it.onReAuthenticationSuccess()
            }
            tokenExpiredCallbacks.clear()
        }
    }

    override fun onFlightCardClicked(orbFlightViewModel: OrbFlightViewModel, tabPosition: Int, carrierType: OrbFlightSearchCarrierType) {
        orbFlightViewModelSelected = orbFlightViewModel
        if (orbFlightViewModelSelected?.isWaitListAvailable == true) {
            proceedToDeepLinkFlow()
        } else {
            proceedToNativeFlow(orbFlightViewModel, tabPosition, carrierType)
        }
    }

    override fun onViewCreated(flightSearchParams: FlightSearchParams) {
        sessionProvider.setTripType(flightSearchParams.tripType)
        sessionProvider.setPassengerCounts(flightSearchParams.passengerCount)
        // State 0 is the outbound leg, so every new search starts by choosing the departure
        // flight.
        flightSelectionStateManager.setCurrentState(0)
        this.flightSearchParams = flightSearchParams
        view.addFragment(flightSelectionStateManager.getCurrentState())
    }

    override fun handleBackPressForReturn() {
        clearExistingFlightSelection()
        // Returning to state 0 right after emptying the list keeps the list size and the current
        // leg in step.
        flightSelectionStateManager.setCurrentState(0)
        updateActivityTitle()
    }

    override fun clearOdMessageSession() {
        flightsOdMessagesSession.clearSession()
    }

    override fun openDeepLink(flightSearchParams: FlightSearchParams, isWaitListDeepLink: Boolean) {
        // Only the analytics event differs between the two deep link kinds; the page that opens is
        // the same.
        if (isWaitListDeepLink) {
            firebaseLogProvider.logEvent("orb_results_waitlist_deeplink")
        } else {
            firebaseLogProvider.logEvent("orb_results_other_airlines_deeplink")
        }
        view.openDeepLinkFlow(redemptionFlightSearchDeepLinkProvider.getUrl(), arrayListOf(redemptionFlightSearchDeepLinkProvider.getCookieType()),
            redemptionFlightSearchDeepLinkProvider.createParam(flightSearchParams))
        // The flight selection screen is closed once the external flow has been launched.
        view.finishFlightSelectionScreen()
    }

    private fun clearExistingFlightSelection() {
        // Going back to the outbound leg empties the list, so the outbound is picked again from
        // scratch.
        if (orbFlightViewModels.isNotEmpty()) {
            orbFlightViewModels.clear()
        }
    }

    // Drops the last selection when the flight for that state is picked again
    private fun resetOrbViewModelWithCurrentState() {
        // One-way trips ("O") have a single leg at index 0; every other trip type resets the
        // return leg at index 1.
        val resetPosition = when (sessionProvider.getTripType()) {
            "O" -> 0
            else -> 1
        }
        val lastItemPosition = orbFlightViewModels.size - 1
        // Example: a round trip holding [outbound, return] has size 2, so 1 equals 1 and the
        // return is dropped before the new pick is added; with only [outbound], 0 does not equal 1
        // and nothing is removed; an empty list gives -1 and never matches.
        if (lastItemPosition == resetPosition) {
            orbFlightViewModels.removeAt(lastItemPosition)
            flightSelectionStateManager.setCurrentState(resetPosition)
        }
    }

    private fun proceedToDeepLinkFlow() {
        // Wait-listed flights only go to the deep link popup for a logged-in user; otherwise the
        // session-expired dialog is shown.
        compositeDisposable.add(authenticationProvider.isLoggedIn()
            .doOnSubscribe {
                view.showLoadingSpinner()
            }
            .doFinally {
                view.hideLoadingSpinner()
            }
            .subscribe { isLoggedIn ->
                if (isLoggedIn) {
                    view.showDeepLinkFlowPopUp(true)
                } else {
                    view.showLoginSessionExpiredDialog()
                }
            })
    }

    private fun proceedToNativeFlow(orbFlightViewModel: OrbFlightViewModel, tabPosition: Int, carrierType: OrbFlightSearchCarrierType) {
        // Runs before the add so picking the final leg again replaces it instead of growing the
        // list.
        resetOrbViewModelWithCurrentState()
        orbFlightViewModels.add(orbFlightViewModel)
        flightSelectionStateManager.setCurrentState(flightSelectionStateManager.getNextSegment())
        when (flightSelectionStateManager.getCurrentState()) {
            1 -> {
                // Requires the selected card to carry a fare family, or the force-unwrap throws.
                val isPromoFareFamily = fareFamilyPromoValidator.isPromoFareFamily(orbFlightViewModel.fareFamily!!.fareFamilyName)
                view.showFlightSelected(flightSelectionStateManager.getCurrentState(), isPromoFareFamily, true,
                    tabPosition, carrierType)
            }
            2 -> {
                sessionProvider.setCarrierType(carrierType)
                // The state is moved back from 2 so that another pick on the same screen is
                // treated as a re-pick of the last leg.
                flightSelectionStateManager.setCurrentState(flightSelectionStateManager.getPreviousSegment())
                validateSessionAndProceedToFlightSummary()
            }
        }
    }

    private fun validateSessionAndProceedToFlightSummary() {
        // Not being logged in is mapped to TokenExpiredFailure, so a single subscriber handles
        // both the network result and the expired-login case.
        compositeDisposable.add(authenticationProvider.isLoggedIn()
            .toObservable()
            .flatMap { isLoggedIn ->
                if (isLoggedIn) {
                    orbTripSummaryProvider
                        .getTripSummary(orbFlightViewModels, isUsItinerary(sessionProvider.getTripSegments()), flightSearchParams!!.cabinClass)
                } else {
                    Observable.just(OrbTripSummaryResult.TokenExpiredFailure as OrbTripSummaryResult)
                }
            }
            .doOnSubscribe {
                view.showLoadingSpinner()
            }
            .doFinally {
                view.hideLoadingSpinner()
            }
            .subscribe { tripSummaryResult ->

                when (tripSummaryResult) {
                    is OrbTripSummaryResult.Success -> {
                        // The fare and miles details are stored in the session before the view is
                        // updated, so the next screen can read them.
                        sessionProvider.setFareDetailModel(tripSummaryResult.fareDetailModel)
                        sessionProvider.setAllocateMilesDetails(tripSummaryResult.allocateMilesDetails)
                        val orbFlightModels = orbFlightDetailListConverter.convert(orbFlightViewModels)
                        val tripSummary = orbFlightModelMapper.map(orbFlightModels)
                        val isPromoFareFamilySelected = promoValidator.isPromoFareFamilySelected(orbFlightViewModels)
                        view.showTripSummary(orbFlightModels, tripSummaryResult.awardConditionModel, tripSummary, isPromoFareFamilySelected)
                    }
                    is OrbTripSummaryResult.TokenExpiredFailure -> {
                        view.showLoginSessionExpiredDialog()
                    }
                    else -> {
                        view.showErrorDialog()
                    }
                }
            })
    }

    private fun updateActivityTitle() {
        // Only states 0 and 1 have titles; any other state leaves the current title unchanged.
        when (flightSelectionStateManager.getCurrentState()) {
            0 -> view.updateTitle(R.string.select_flight_departure_page_title)
            1 -> view.updateTitle(R.string.select_flight_return_page_title)
        }
    }

    private fun isUsItinerary(tripSegmentList: List<TripSegment>?): Boolean {
        // Returns true as soon as any segment is a US itinerary; a null or empty list gives false.
        tripSegmentList?.forEach { tripSegment ->
            if (usItineraryHelper.isUsItinerary(tripSegment)) {
                return true
            }
        }
        return false
    }
}
