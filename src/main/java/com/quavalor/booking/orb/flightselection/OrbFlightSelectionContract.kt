/*
 * Defines the two sides of the flight-selection screen: a Presenter that loads fare families or
 * flights and handles a fare family choice, and a View that receives the results as lists, labels,
 * a scroll position or a web page to open.
 */
package com.quavalor.booking.orb.flightselection

import com.quavalor.booking.orb.OrbFareFamilyViewModel
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.flightsearch.FlightSearchParams
import java.math.BigDecimal

/**
 * The presenter sends results to View. attachView must come before any load or select call.
 */
class OrbFlightSelectionContract {

    /**
     * Both price-taking calls get the same adult price, which OrbFlightSelectionFragment reads
     * from its own arguments each time.
     */
    interface Presenter {
        fun attachView(view: View)

        fun loadFareFamilies(adultPrice: BigDecimal)
        fun loadFlights(flightSearchParams: FlightSearchParams)
        fun selectFareFamily(@FareFamilyCode fareFamilyCode: String, adultPrice: BigDecimal)
    }

    /**
     * OrbFlightSelectionFragment implements these by updating bound widgets or starting screens,
     * so calls are only meaningful while its views exist.
     */
    interface View{
        fun showFareFamilies(fareFamilyViewModels: List<OrbFareFamilyViewModel>)
        fun openWebView(url: String, cookie: String, params: String)
        fun showFlights(flightViewModels: List<OrbFlightViewModel>)
        fun showOriginDestination(originCityName: String, destinationCityName: String)
        fun scrollToFlight(position: Int)
    }
}
