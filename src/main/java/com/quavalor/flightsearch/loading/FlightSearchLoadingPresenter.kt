/*
 * Drives the flight search loading screen: when the view resumes it either sends the user to a
 * queue or starts a search, which then fetches either a flexible-dates calendar or a list of
 * flights. Each response is mapped and written into the cache of a newly created search scope
 * (passenger count, session, currency, segments, params) before the view is told to move on.
 * Feature flags pick between three flexible-dates service versions and decide whether route
 * messages are fetched. The plain search zips a KrisFlyer profile with an auth token to build its
 * input. Every subscription goes into one CompositeDisposable that is cleared on pause, and
 * setView must run before anything that touches the view.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.database.flightsearch.RecentFlightSearchStore
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag
import com.quavalor.flights.odmessages.FlightsOdMessagesProvider
import com.quavalor.flights.odmessages.FlightsOdMessagesSession
import com.quavalor.flightsearch.FlexibleDatesRequestFactory
import com.quavalor.flightsearch.FlightSearchBookingScopeManager
import com.quavalor.flightsearch.FlightSearchInputFactory
import com.quavalor.flightsearch.FlightSearchKfDetails
import com.quavalor.flightsearch.FlightSearchKfDetailsProvider
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.FlightSearchResultCache
import com.quavalor.flightsearch.FlightSearchScopeManager
import com.quavalor.flightsearch.queueit.QueueItSessionHelper
import com.quavalor.flightsearchresults.FlexibleDateIllegalStateException
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapperV2
import com.quavalor.flightsearchresults.FlightSearchResultProvider
import com.quavalor.flightsearchresults.FlightSearchResultV2
import com.quavalor.flightsearchresults.ResultType
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.authentication.AuthenticationToken
import com.quavalor.krisflyer.profile.KrisFlyerProfile2
import com.quavalor.msl.flights.FlightsService
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponseV2

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class FlightSearchLoadingPresenter @Inject constructor(private val flightsService: FlightsService,
                                                       private val flexibleDatesRequestFactory: FlexibleDatesRequestFactory,
                                                       private val flightSearchResultProvider: FlightSearchResultProvider,
                                                       private val flightSearchInputFactory: FlightSearchInputFactory,
                                                       private val scopeManager: FlightSearchScopeManager,
                                                       private val bookingScopeManager: FlightSearchBookingScopeManager,
                                                       private val recentFlightSearchStore: RecentFlightSearchStore,
                                                       private val homeRecentFlightSearchStore: HomeRecentFlightSearchStore,
                                                       private val recentFlightSearchFactory: RecentFlightSearchFactory,
                                                       private val homeRecentFlightSearchFactory: HomeRecentFlightSearchFactory,
                                                       private val flexibleDatesTripSegmentModelMapper: FlexibleDatesTripSegmentModelMapper,
                                                       private val flightSearchKfDetailsProvider: FlightSearchKfDetailsProvider,
                                                       private val authenticationProvider: AuthenticationProvider,
                                                       private val compositeDisposable: CompositeDisposable,
                                                       private val multiCityObjectMapper: MultiCityFlightSearchParamsObjectMapper,
                                                       private val flightSearchFeatureFlag: FlightSearchFeatureFlag,
                                                       private val flexibleDatesTripSegmentModelMapperV2: FlexibleDatesTripSegmentModelMapperV2,
                                                       private val flightsOdMessagesSession: FlightsOdMessagesSession,
                                                       private val flightSearchParamsTransformer: FlightSearchParamsTransformer,
                                                       private val flightsOdMessagesProvider: FlightsOdMessagesProvider,
                                                       private val sqLoadingDialogConfiguration: SqLoadingDialogConfiguration,
                                                       private val queueItSessionHelper: QueueItSessionHelper) : FlightSearchLoadingContract.Presenter {

    // Set only by setView; lateinit means any callback that reaches the view before setView has
    // run throws UninitializedPropertyAccessException.
    private lateinit var view: FlightSearchLoadingContract.View

    // The flags are checked in order, so enableBookingFlightSearchUpdate wins over
    // enableMtcFlightSearchFlexiDates. V4 and V3 both return FlexibleDatesResponseV2 and share the
    // V2 handler; only the V2 endpoint uses the V1 handler. Errors on every branch show the
    // generic error and never the double flexible date error.
    private fun getFlexibleDates(request: FlexibleDatesRequest, flightSearchParams: FlightSearchParams) {

        val flexibleDatesDisposable = if (flightSearchFeatureFlag.enableBookingFlightSearchUpdate()) {
            flightsService.getFlexibleDatesV4(request)
                    .subscribe(
                            { response -> handleFlexibleDateResponseV2(flightSearchParams, response) },
                            { view.showError() }
                    )
        } else if (flightSearchFeatureFlag.enableMtcFlightSearchFlexiDates()) {
            flightsService.getFlexibleDatesV3(request)
                    .subscribe(
                            { response -> handleFlexibleDateResponseV2(flightSearchParams, response) },
                            { view.showError() }
                    )
        } else {
            flightsService.getFlexibleDatesV2(request)
                    .subscribe(
                            { response -> handleFlexibleDateResponse(flightSearchParams, response) },
                            { view.showError() }
                    )
        }


        // Tracking the subscription lets onViewPaused dispose it, so a response that arrives after
        // a pause is dropped and nothing is navigated.
        compositeDisposable.add(flexibleDatesDisposable)
    }

    // Used only by the plain search path, where a FlexibleDateIllegalStateException gets its own
    // message and every other failure gets the generic error.
    private fun handleError(throwable: Throwable) {
        if (throwable is FlexibleDateIllegalStateException) {
            view.showDoubleFlexibleDateError()
        } else {
            view.showError()
        }
    }

    private fun handleFlexibleDateResponse(params: FlightSearchParams, flexibleDatesResponse: FlexibleDatesResponse) {
        // Both components are created first and scopeCache is read afterwards, so the saves below
        // go into the cache obtained after this creation.
        scopeManager.createFlightSearchComponent()
        bookingScopeManager.createFlightSearchComponent()

        val sessionProvider = scopeManager.scopeCache()
        val result = flexibleDatesTripSegmentModelMapper.mapFrom(flexibleDatesResponse)
        sessionProvider.savePassengerCount(params.passengerCount)
        sessionProvider.saveSession(flexibleDatesResponse.cslSession)
        sessionProvider.saveFlexibleDatesCurrency(result.currency)
        sessionProvider.saveFlexibleDatesTripSegments(result)

        // The V1 screen gets the original params unchanged, unlike the V2 handler, which first
        // rebuilds them.
        view.proceedToFlexibleDatesV1(params.tripType, params)
    }


    private fun handleFlexibleDateResponseV2(params: FlightSearchParams, flexibleDatesResponseV2: FlexibleDatesResponseV2) {
        scopeManager.createFlightSearchComponent()
        bookingScopeManager.createFlightSearchComponent()

        val sessionProvider = scopeManager.scopeCache()
        val result = flexibleDatesTripSegmentModelMapperV2.mapFrom(flexibleDatesResponseV2)

        // The params are rebuilt with the trip type from the response, and that trip type is what
        // gets passed to the view below.
        val flightSearchParams = flightSearchParamsTransformer.map(params, flexibleDatesResponseV2.tripType)

        // Passenger count still comes from the original params, not from the rebuilt ones.
        sessionProvider.savePassengerCount(params.passengerCount)
        sessionProvider.saveSession(flexibleDatesResponseV2.cslSession)

        // The currency is taken from the first mapped segment only; an empty mapped list throws
        // IndexOutOfBoundsException here.
        sessionProvider.saveFlexibleDatesCurrency(result[0].currency)

        sessionProvider.saveFlexibleDatesTripSegmentsList(result)

        view.proceedToFlexibleDatesV2(flightSearchParams.tripType, flightSearchParams)
    }

    // Branches on result type: a calendar result leads to flexible dates, a flight result leads to
    // the results list, and anything else shows the generic error.
    private fun handleFlightSearchResultV2(searchParams: FlightSearchParams, flightSearchResult: FlightSearchResultV2, isFareDealFlow: Boolean) {
        var flightSearchParams = searchParams

        scopeManager.createFlightSearchComponent()
        bookingScopeManager.createFlightSearchComponent()
        val sessionProvider = scopeManager.scopeCache()

        sessionProvider.savePassengerCount(flightSearchParams.passengerCount)
        sessionProvider.saveSession(flightSearchResult.cslSession)
        sessionProvider.saveFlightSearchCabinClass(flightSearchParams.cabinClass)
        sessionProvider.saveFareDealFlag(isFareDealFlow)

        // A calendar result is honoured only outside the fare-deal flow. With isFareDealFlow true
        // and CALENDER_RESULT, neither branch matches and the error is shown.
        if (!isFareDealFlow && flightSearchResult.resultType == ResultType.CALENDER_RESULT) {
            saveFlexibleDatesInSessionProvider(sessionProvider, flightSearchResult.flexibleDateTripSegment)
            // When the user searched multi-city ("M") but the service answered with a return trip
            // ("R"), the params are converted. The flexible-dates screen then receives matching
            // params together with the result's trip type.
            if ("M" == flightSearchParams.tripType && "R" == flightSearchResult.tripType) {
                flightSearchParams = multiCityObjectMapper.mapMultiCityToReturnTrip(flightSearchParams)
            }
            view.proceedToFlexibleDatesV2(flightSearchResult.tripType, flightSearchParams)

        } else if (flightSearchResult.resultType == ResultType.FLIGHT_RESULT) {

            // This check uses the result's trip type, whereas the recent-search check in
            // proceedToFlightSearchFlow uses the params' trip type.
            if (!isFareDealFlow && flightSearchResult.tripType != "M") {
                val homeRecentFlightSearch = homeRecentFlightSearchFactory.create(flightSearchParams)
                homeRecentFlightSearchStore.saveHomeRecentSearch(homeRecentFlightSearch)
            }

            sessionProvider.saveSearchResult(flightSearchResult.tripSegments)

            // Cleared before any new fetch, so messages from an earlier search never survive into
            // this one, even when no new messages are requested.
            flightsOdMessagesSession.clearSession()
            // Route messages are fetched only for non-multi-city searches with the flag on. The
            // travel date comes from the first search segment, so the segment list must not be
            // empty.
            if ("M" != flightSearchParams.tripType && flightSearchFeatureFlag.enableCIBFlightSearchODMessage()) {
                val flightSearchTravelDate = flightSearchParams.flightSearchSegments[0].departureDate
                val odMessagesDisposable = flightsOdMessagesProvider.getFlightOdMessagesForCIB(flightSearchResult, flightSearchTravelDate)
                        .doFinally {
                            sessionProvider.saveFlightSearchParam(flightSearchParams)
                            view.proceed(flightSearchResult.tripType)
                        }.subscribe(
                                { (flightsSQMessages) -> flightsOdMessagesSession.setFlightsSQMessages(flightsSQMessages) },
                                { })
                compositeDisposable.add(odMessagesDisposable)
            } else {
                sessionProvider.saveFlightSearchParam(flightSearchParams)
                view.proceed(flightSearchResult.tripType)
            }
        } else {
            view.showError()
        }
    }


    // Saves the whole list plus the first segment and its currency, so screens that read either
    // form find data. An empty list throws at the first index.
    private fun saveFlexibleDatesInSessionProvider(sessionProvider: FlightSearchResultCache, flexibleDateTripSegment: List<FlexibleDatesTripSegment>) {
        sessionProvider.saveFlexibleDatesTripSegmentsList(flexibleDateTripSegment)
        sessionProvider.saveFlexibleDatesTripSegments(flexibleDateTripSegment[0])
        sessionProvider.saveFlexibleDatesCurrency(flexibleDateTripSegment[0].currency)
    }


    override fun onViewPaused() {
        // clear disposes every pending search, message fetch and spinner, but unlike dispose it
        // keeps the container usable. onViewResumed then starts the whole flow again from scratch.
        compositeDisposable.clear()
    }

    override fun onViewResumed(flightSearchParams: FlightSearchParams,
                               isFareDealsFlow: Boolean, isFlexibleDateFlow: Boolean) {

        // The flag value is numeric and counts as on when above zero. When it is on and the queue
        // session is no longer valid, the view queues the user instead of searching.
        if (flightSearchFeatureFlag.enableCIBQueueItSdk() > 0 && !queueItSessionHelper.isQueueItSessionValid()) {
            view.queueUser()
        } else {
            proceedToFlightSearchFlow(flightSearchParams, isFareDealsFlow, isFlexibleDateFlow)
        }
    }

    override fun proceedToFlightSearchFlow(flightSearchParams: FlightSearchParams,
                                           isFareDealsFlow: Boolean,
                                           isFlexibleDateFlow: Boolean) {
        // The recent search is stored before any network call, so a search is recorded even if it
        // later fails. Fare-deal and multi-city searches are skipped.
        if (!isFareDealsFlow && "M" != flightSearchParams.tripType) {
            val recentSearch = recentFlightSearchFactory.create(flightSearchParams)
            recentFlightSearchStore.updateRecentFlightSearch(recentSearch)
        }

        // showFlexibleDates routes to the flexible-dates endpoints. isFlexibleDateFlow only
        // matters on the other branch, where it is passed to provideV2.
        if (flightSearchParams.showFlexibleDates) {
            getFlexibleDates(flexibleDatesRequestFactory.generate(flightSearchParams), flightSearchParams)
        } else {
            // zip waits for both the profile and the token; a failure in either goes to
            // handleError. A null profile makes profile!! throw inside the zipper, which RxJava
            // routes to onError, so the generic error is shown.
            val flightSearchDisposable = Single.zip(flightSearchKfDetailsProvider.getKfProfile(flightSearchParams),
                    authenticationProvider.getTokenString(),
                    BiFunction<KrisFlyerProfile2?, AuthenticationToken, FlightSearchKfDetails> { profile, (token) ->
                        flightSearchKfDetailsProvider.provideFlightSearchKfDetails(profile!!, token)
                    })
                    .map { flightSearchInputFactory.getInput(flightSearchParams, it) }
                    .flatMap { flightSearchResultProvider.provideV2(it!!, isFlexibleDateFlow) }
                    .subscribe(
                            { flightSearchResult -> handleFlightSearchResultV2(flightSearchParams, flightSearchResult, isFareDealsFlow) },
                            { throwable -> handleError(throwable) }
                    )

            compositeDisposable.add(flightSearchDisposable)
        }
    }

    override fun setUserSessionTime() {
        // The same numeric flag value that enables the queue check in onViewResumed is passed on
        // as the session time argument.
        queueItSessionHelper.setQueueItSessionTime(flightSearchFeatureFlag.enableCIBQueueItSdk())
    }

    override fun setView(view: FlightSearchLoadingContract.View) {
        this.view = view
    }

    override fun setupLoadingSpinner() {
        // The dynamic loader and the seasonal loader exclude each other; the seasonal loader gets
        // its own show flag from the same configuration.
        val enableLoadingSpinnerDesign = sqLoadingDialogConfiguration.enableLoadingSpinnerDesign()
        if (enableLoadingSpinnerDesign) {
            view.setupDynamicLoader()
        } else {
            view.setupSeasonalLoader(sqLoadingDialogConfiguration.showSeasonalLoadingDialog())
        }
    }

    override fun showLoadingSpinner() {
        // The callback forwards each emitted value together with the booking spinner flag. The
        // returned disposable is tracked so that a pause stops the spinner updates.
        val loadingSpinnerDisposable = sqLoadingDialogConfiguration.showLoading {
            view.showDynamicLoading(it, sqLoadingDialogConfiguration.enableBookingLoadingSpinner())
        }
        compositeDisposable.add(loadingSpinnerDisposable)
    }
}
