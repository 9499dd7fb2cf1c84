/*
 * Drives the flight-selection screen for one trip segment. It loads search results through a
 * reactive provider and passes the chosen segment to the view, then builds the fare-family tabs
 * and the flight list for the selected fare family. setView must be called first, because almost
 * every path calls the lateinit view. setUpView must run before the compare and fare-family
 * methods, because they read the lateinit tripSegment. The last selected fare family code and name
 * stay in fields, so later setUpView calls and the compare dialog reuse that selection.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter as OrbFlightDetailsConverter

import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidgetInput
import com.quavalor.baseui.widgets.Redirection
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.flights.odmessages.FlightsOdMessagesResult
import com.quavalor.flights.odmessages.FlightsOdMessagesSession
import com.quavalor.flights.support.OrbFareFamilyCode
import com.quavalor.flightsearch.FlightOperator
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultV3
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.orb.FareFamilyPromoValidator
import com.quavalor.orb.OrbFareFamilyViewModelsFactory
import com.quavalor.orb.OrbFlightListViewModelFactory
import com.quavalor.orb.flightselection.awardtypes.AwardConditionResult
import com.quavalor.orb.flightselection.awardtypes.OrbAwardConditionsProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class OrbFlightSelectionFragmentPresenter @Inject constructor(
  private val bookingFeatureFlag: BookingFeatureFlag,
  private val fareFamilyViewModelFactory: OrbFareFamilyViewModelsFactory,
  private val orbFlightListViewModelFactory: OrbFlightListViewModelFactory,
  private val orbFlightDetailsConverter: OrbFlightDetailsConverter,
  private val fareFamilyPromoValidator: FareFamilyPromoValidator,
  private val orbAwardConditionsProvider: OrbAwardConditionsProvider,
  private val usItineraryHelper: UsItineraryHelper,
  private val compositeDisposable: CompositeDisposable,
  private val flightSearchFeatureFlag: FlightSearchFeatureFlag,
  private val flightSelectionStateManager: FlightSelectionStateManager,
  private val flightsOdMessagesSession: FlightsOdMessagesSession,
  private val orbFlightSearchResultProvider: OrbFlightSearchResultProvider,
  private val firebaseLogProvider: FirebaseLogProvider
) : OrbFlightSelectionFragmentContract.Presenter {

  private lateinit var view: OrbFlightSelectionFragmentContract.View
  private lateinit var tripSegment: TripSegment
  /**
   * An empty string means no fare family has been chosen yet. showFareFamilies treats an empty
   * name as the signal to auto-select the first generated fare family.
   */
  private var currentFareFamilyCode = ""
  private var currentFareFamilyName = ""
  private var isPromoAvailable = false
  private var isNextSegment = false

  override fun setView(view: OrbFlightSelectionFragmentContract.View) {
    this.view = view
  }

  override fun getTripSegments(flightSearchParams: FlightSearchParams, carrierType: OrbFlightSearchCarrierType, tripIndex: Int) {
    // The spinner shows on subscribe and hides in doFinally, so it goes away after success, error
    // or disposal. Errors thrown by the stream show the error screen, while failure results arrive
    // as values and are sorted in handleOrbFlightSearchResult.
    compositeDisposable.add(orbFlightSearchResultProvider.getOrbFlights(flightSearchParams, carrierType)
      .doOnSubscribe { view.showLoadingSpinner(DynamicLoadingSpinnerType.FLIGHT_RESULTS) }
      .doFinally { view.hideLoadingSpinner() }
      .subscribe(
        { orbFlightSearchResult -> handleOrbFlightSearchResult(orbFlightSearchResult, tripIndex) },
        { view.showErrorScreen() }
      ))
  }

  private fun handleOrbFlightSearchResult(orbFlightSearchResult: OrbFlightSearchResultV3, tripSegmentIndex: Int) {
    // Success picks the segment by the state manager's current state, but SuccessCache uses the
    // caller's tripSegmentIndex. Either index must lie within tripSegments.
    when (orbFlightSearchResult) {
      is OrbFlightSearchResultV3.GenericFailure -> view.showErrorScreen()
      is OrbFlightSearchResultV3.TokenExpiredFailure -> view.showTokenExpiredError()
      is OrbFlightSearchResultV3.SuccessEmpty -> view.showNoFlight()
      is OrbFlightSearchResultV3.Success -> view.setTripSegment(orbFlightSearchResult.tripSegments[flightSelectionStateManager.getCurrentState()])
      is OrbFlightSearchResultV3.SuccessCache -> view.setTripSegment(orbFlightSearchResult.tripSegments[tripSegmentIndex])
    }
  }

  /**
   * Maps the tab index to an operator: 0 gives SQMI, 1 gives STAR and 2 gives OAL. Any other
   * value, such as -1 or 3, falls back to SQMI.
   */
  private fun flightOperator(tabPosition: Int): FlightOperator {
    return when (tabPosition) {
      0 -> FlightOperator.SQMI
      1 -> FlightOperator.STAR
      2 -> FlightOperator.OAL
      else -> FlightOperator.SQMI
    }
  }

  override fun onCompareFareTypeClicked(flightSearchParams: FlightSearchParams, tabPosition: Int) {
    firebaseLogProvider.logEvent("orb_compare_fare_types")
    // Needs tripSegment from setUpView to decide the US-itinerary flag. The spinner hides in
    // doOnTerminate, so it hides on success or error but not when the subscription is disposed.
    compositeDisposable.add(orbAwardConditionsProvider.getAwardCondition(
      flightSearchParams.cabinClass,
      usItineraryHelper.isUsItinerary(tripSegment),
      flightOperator(tabPosition)
    )
      .doOnSubscribe { view.showLoadingSpinner() }
      .doOnTerminate { view.hideLoadingSpinner() }
      .subscribe { awardConditionResult: AwardConditionResult ->
        if (awardConditionResult is AwardConditionResult.Success) {
          // currentFareFamilyCode is the code last stored by onFareFamilySelected, so the
          // comparison opens on the fare family the user is viewing.
          view.showCompareFareType(tripSegment.originCityName, tripSegment.destinationCityName, currentFareFamilyCode, awardConditionResult.response)
        } else {
          // Any result other than Success, including failure variants, shows the generic error.
          view.showError()
        }
      })
  }

  /**
   * The segment and flags are stored before anything else, because showFareFamilies and the
   * view-model factories read them from fields. The fare-family fields are not reset here, so an
   * earlier selection carries over to this segment.
   */
  override fun setUpView(tripSegment: TripSegment, isPromoAvailable: Boolean, isNextSegment: Boolean, carrierType: OrbFlightSearchCarrierType) {
    this.tripSegment = tripSegment
    this.isPromoAvailable = isPromoAvailable
    this.isNextSegment = isNextSegment

    if (bookingFeatureFlag.enableOrbFareCondition()) {
      view.showCompareFareTypes()
    }
    setOdMessage(carrierType)
    showOdInformation(tripSegment)
    showFareFamilies(currentFareFamilyCode, currentFareFamilyName, carrierType)
    // Scrolls back to the top after the lists are rebuilt for the new segment.
    view.scrollToAdapterPosition(0)
  }

  /**
   * The carrier type picks the message list: SM uses flightsSQMessages, SA uses flightsSAMessages
   * and OP uses flightsOPMessages. Only the first message goes into the banner, and the see-all
   * banner depends on the list having more than one entry. For example, three SA messages show the
   * first one with hasMultipleMessage true, while an empty list shows neither banner.
   */
  private fun setOdMessage(orbFlightSearchCarrierType: OrbFlightSearchCarrierType) {
    val hasMessages = flightSearchFeatureFlag.enableORBFlightSearchODMessage()
    if (hasMessages) {
      val (message, hasMultipleMessage) = when (orbFlightSearchCarrierType) {
        OrbFlightSearchCarrierType.SM -> flightsOdMessagesSession.flightsSQMessages.firstOrNull() to (flightsOdMessagesSession.flightsSQMessages.size > 1)
        OrbFlightSearchCarrierType.SA -> flightsOdMessagesSession.flightsSAMessages.firstOrNull() to (flightsOdMessagesSession.flightsSAMessages.size > 1)
        OrbFlightSearchCarrierType.OP -> flightsOdMessagesSession.flightsOPMessages.firstOrNull() to (flightsOdMessagesSession.flightsOPMessages.size > 1)
      }

      if (message != null) {
        val collapsibleMessageModel = getFlightInfoCollapsibleMessageModel(message)
        view.showOdMessageAlertBanner(collapsibleMessageModel)
        view.showSeeAllNoticesBanner(hasMultipleMessage)
      }
    }
  }

  /**
   * Copies each redirection into a UI Redirection. Null or empty redirections give an empty list,
   * so the widget always gets a non-null list.
   */
  private fun getFlightInfoCollapsibleMessageModel(message: FlightsOdMessagesResult.Message): FlightInfoCollapsibleMessageWidgetInput {
    val redirections = mutableListOf<Redirection>()

    message.redirections?.takeIf { it.isNotEmpty() }?.forEach {
      redirections.add(Redirection(it.underlineText, it.type, it.url))
    }

    return FlightInfoCollapsibleMessageWidgetInput(message.title, message.description, redirections)
  }

  /**
   * With an empty name, the method selects the first generated fare family through
   * onFareFamilySelected. That call stores the code and name, then calls back here with that name,
   * and the second pass shows the tabs and flights. fareFamilies[0] requires the factory to return
   * at least one view model.
   */
  private fun showFareFamilies(fareFamilyCode: String, selectedFareFamilyName: String, orbFlightSearchCarrierType: OrbFlightSearchCarrierType) {
    val fareFamilies = fareFamilyViewModelFactory.generateViewModels(selectedFareFamilyName, tripSegment, isPromoAvailable, isNextSegment, orbFlightSearchCarrierType)

    if (selectedFareFamilyName == "") {
      onFareFamilySelected(fareFamilies[0].fareFamilyCode, fareFamilies[0].fareFamilyName, orbFlightSearchCarrierType)
    } else {
      view.showFareFamilies(fareFamilies)
      // Whether the list is treated as promo comes from the fare family name, not its code.
      showFlightList(fareFamilyCode, fareFamilyPromoValidator.isPromoFareFamilyLocale(selectedFareFamilyName), orbFlightSearchCarrierType, selectedFareFamilyName)
    }
  }

  private fun showFlightList(fareFamilyCode: String, isPromoFareFamily: Boolean, orbFlightSearchCarrierType: OrbFlightSearchCarrierType, selectedFareFamilyName: String) {
    val flights = orbFlightListViewModelFactory.getViewModelList(fareFamilyCode, tripSegment, isPromoFareFamily, orbFlightSearchCarrierType, selectedFareFamilyName)
    view.showFlights(flights)
  }

  override fun onMoreDetailClicked(orbFlightViewModel: OrbFlightViewModel) {
    // Departure city comes from the first stop of the first leg, and arrival city from the last
    // stop of the last leg. For a two-leg trip A→B, B→C, this gives A and C. An empty legInfos or
    // flightLegOrStopInfos list throws here.
    val departureFlightInfo = orbFlightViewModel.legInfos[0].flightLegOrStopInfos[0]
    val departureCityName = departureFlightInfo.origin.cityName
    val arrivalFlightInfo = orbFlightViewModel.legInfos.last().flightLegOrStopInfos.last()
    val arrivalCityName = arrivalFlightInfo.destination.cityName
    val flightViewModelV2 = orbFlightDetailsConverter.convert(orbFlightViewModel)

    view.proceedToMoreDetail(flightViewModelV2, departureCityName, arrivalCityName, orbFlightViewModel)
  }

  private fun showOdInformation(tripSegment: TripSegment) {
    view.showOdInformation(tripSegment.originCityName, tripSegment.destinationCityName)
  }

  /**
   * Records the selection before redrawing, so later setUpView calls and the compare dialog see
   * the same fare family.
   */
  override fun onFareFamilySelected(@OrbFareFamilyCode fareFamilyCode: String, fareFamilyName: String, carrierType: OrbFlightSearchCarrierType) {
    currentFareFamilyCode = fareFamilyCode
    currentFareFamilyName = fareFamilyName

    showFareFamilies(fareFamilyCode, fareFamilyName, carrierType)
  }

  override fun onViewDestroyed() {
    // clear() disposes the current subscriptions but leaves the container usable, so later calls
    // can still add to it.
    compositeDisposable.clear()
  }
}
