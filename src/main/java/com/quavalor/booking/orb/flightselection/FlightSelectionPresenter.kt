/*
 * Drives the fare-family and flight-list screen by building view models from the booking session
 * and two factories, then pushing them to the attached view. attachView must be called before any
 * other method, because each of them writes to the lateinit view and would throw before it is set.
 * Choosing a fare family rebuilds both the fare-family row and the flight list for that code.
 * loadFlights does not touch the lists; it passes a URL, cookie type and request params from the
 * deep-link provider to the view's web view.
 */
package com.quavalor.booking.orb.flightselection

import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.booking.orb.OrbFareFamilyListBuilder
import com.quavalor.booking.orb.OrbFlightListViewModelFactory
import com.quavalor.flights.support.OrbFareFamilyCode
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider
import java.math.BigDecimal
import javax.inject.Inject

class FlightSelectionPresenter @Inject constructor(
    private val fareFamilyViewModelV2Provider: OrbFareFamilyListBuilder,
    private val orbFlightListViewModelFactory: OrbFlightListViewModelFactory,
    private val redemptionFlightSearchDeepLinkProvider: RedemptionFlightSearchDeepLinkProvider,
    private val orbBookingSessionProvider: OrbBookingSession) : OrbFlightSelectionContract.Presenter {

    private lateinit var view: OrbFlightSelectionContract.View

    override fun attachView(view: OrbFlightSelectionContract.View) {
        this.view = view
    }

    override fun loadFareFamilies(previousAdultPrice: BigDecimal) {
        view.showOriginDestination("Singapore", "Oarbeeland")
        loadFareFamilies(orbBookingSessionProvider.defaultFareFamily, previousAdultPrice)
        // The scroll to the first flight is requested before the default family's flight list is
        // pushed to the view.
        view.scrollToFlight(0)
        loadFlightList(orbBookingSessionProvider.defaultFareFamily)
    }

    override fun selectFareFamily(@OrbFareFamilyCode fareFamilyCode: String, previousAdultPrice: BigDecimal) {
        loadFareFamilies(fareFamilyCode, previousAdultPrice)
        loadFlightList(fareFamilyCode)
    }

    override fun loadFlights(flightSearchParams: FlightSearchParams) {
        view.openWebView(
            redemptionFlightSearchDeepLinkProvider.getUrl(),
            redemptionFlightSearchDeepLinkProvider.getCookieType(),
            redemptionFlightSearchDeepLinkProvider.createParam(flightSearchParams))
    }

    private fun loadFlightList(fareFamilyCode: String) {
        view.showFlights(orbFlightListViewModelFactory.createFlightViewModels(fareFamilyCode, 0))
    }

    /**
     * Both the initial load and a user selection come through here, and the previous adult price
     * is passed through unchanged.
     */
    private fun loadFareFamilies(@OrbFareFamilyCode fareFamilyCode: String, previousAdultPrice: BigDecimal) {
        view.showFareFamilies(
            fareFamilyViewModelV2Provider.createFareFamilyViewModels(fareFamilyCode, previousAdultPrice))
    }
}
