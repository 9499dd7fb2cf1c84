/*
 * Defines the contract between one tab's flight selection page and its presenter. The presenter
 * gets its view through setView, loads trip segments for a search, carrier type and trip index,
 * and reacts to fare-family choices, detail taps and fare comparisons. The view receives these
 * results as title, segment, flight list, fare families, banners and comparison screens, or as
 * loading, error, no-flight and expired-token states. onViewDestroyed tells the presenter that the
 * view is going away.
 */
package com.quavalor.orb.flightselection

import androidx.annotation.StringRes
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidgetInput
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.OrbFareFamilyViewModel

class OrbFlightSelectionFragmentContract {

    interface View {
        fun setTitle(@StringRes title: Int)
        fun setTripSegment(tripSegment: TripSegment)
        /**
         * Callers that leave out the type get DEFAULT; in Kotlin an override cannot redeclare this
         * default and inherits it.
         */
        fun showLoadingSpinner(loadingSpinnerType: DynamicLoadingSpinnerType = DynamicLoadingSpinnerType.DEFAULT)
        fun hideLoadingSpinner()
        fun showError()
        /**
         * Takes the selected flight in two model forms, along with the origin and destination
         * strings, so the detail screen gets everything in one call.
         */
        fun proceedToMoreDetail(
            flightViewModel: FlightViewModelV2,
            origin: String,
            destination: String,
            orbFlightViewModel: OrbFlightViewModel
        )
        fun showFlights(flightViewModels: List<OrbFlightViewModel>)
        fun showFareFamilies(fareFamilyViewModels: List<OrbFareFamilyViewModel>)
        fun showErrorScreen()
        fun showNoFlight()
        fun showTokenExpiredError()
        fun showCompareFareType(
            originCityName: String,
            destinationCityName: String,
            currentFareFamilyCode: String,
            fareCondition: AwardConditionsResponse
        )
        fun scrollToAdapterPosition(adapterPosition: Int)
        fun showOdMessageAlertBanner(input: FlightInfoCollapsibleMessageWidgetInput)
        fun showOdInformation(originCityName: String, destinationCityName: String)
        fun showSeeAllNoticesBanner(shouldShow: Boolean)
        fun showCompareFareTypes()
    }

    interface Presenter {
        fun setView(view: View)
        /**
         * The carrierType tells each page which carrier group's results to request for the leg
         * given by tripIndex.
         */
        fun getTripSegments(
            flightSearchParams: FlightSearchParams, carrierType: OrbFlightSearchCarrierType,
            tripIndex: Int
        )
        fun onFareFamilySelected(
            @FareFamilyCode fareFamilyCode: String,
            fareFamilyName: String,
            carrierType: OrbFlightSearchCarrierType
        )
        fun onMoreDetailClicked(orbFlightViewModel: OrbFlightViewModel)
        fun onViewDestroyed()
        fun setUpView(
            tripSegment: TripSegment,
            isPromoAvailable: Boolean,
            isNextSegment: Boolean,
            carrierType: OrbFlightSearchCarrierType
        )
        fun onCompareFareTypeClicked(flightSearchParams: FlightSearchParams, tabPosition: Int)
    }

}
