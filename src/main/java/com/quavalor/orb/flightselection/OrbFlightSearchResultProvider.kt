/*
 * Runs an ORB flight search for one carrier type and wraps the outcome in an
 * OrbFlightSearchResultV3. getOrbFlights first checks the trip segments the booking session
 * already holds for that carrier, and only on a miss sends a request, and only when the user is
 * logged in. handleSuccess maps a non-empty response and stores its fare family, trip segments and
 * session id in the search scope cache, then may attach OD messages. The OD messages are written
 * into a shared session under the same carrier type.
 */
package com.quavalor.orb.flightselection

import com.quavalor.featureflag.booking.FlightSearchFeatureFlag
import com.quavalor.flights.odmessages.FlightsOdMessagesProvider
import com.quavalor.flights.odmessages.FlightsOdMessagesSession
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager
import com.quavalor.flightsearch.orb.OrbFlightSearchInputFactory
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.OrbFlightSearchInput
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchRequestFactoryV3
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultV3
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultsModelMapperV3
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.msl.flights.OrbFlightsService
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchRequestV3
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchResponseV3
import com.quavalor.booking.orb.OrbBookingSession

import io.reactivex.Observable

import javax.inject.Inject

class OrbFlightSearchResultProvider @Inject constructor(
    private val authenticationProvider: AuthenticationProvider,
    private val requestFactory: OrbFlightSearchRequestFactoryV3,
    private val orbFlightsService: OrbFlightsService,
    private val resultModelMapper: OrbFlightSearchResultsModelMapperV3,
    private val orbFlightSearchScopeManager: OrbFlightSearchScopeManager,
    private val flightSearchFeatureFlag: FlightSearchFeatureFlag,
    private val flightsOdMessagesSession: FlightsOdMessagesSession,
    private val flightsOdMessagesProvider: FlightsOdMessagesProvider,
    private val searchInputFactory: OrbFlightSearchInputFactory,
    private val orbBookingSessionProvider: OrbBookingSession
) {

    /**
     * A null segment list means nothing is held yet, so a request is sent. An empty list gives
     * SuccessEmpty and a non-empty one gives SuccessCache, with no request in either case. For
     * example, if getSaTripSegments returns three segments, the result is SuccessCache with those
     * three segments.
     */
    fun getOrbFlights(
        flightSearchParams: FlightSearchParams,
        carrierType: OrbFlightSearchCarrierType,
    ): Observable<OrbFlightSearchResultV3> {
        // Trip segments already held by the booking session skip the search request
        val tripSegments = when (carrierType) {
            OrbFlightSearchCarrierType.SM -> orbBookingSessionProvider.getSmTripSegments()
            OrbFlightSearchCarrierType.SA -> orbBookingSessionProvider.getSaTripSegments()
            OrbFlightSearchCarrierType.OP -> orbBookingSessionProvider.getOpTripSegments()
        }
        return if (tripSegments == null) {
            // The input is built once, before the login check, and is passed both to request
            // building and to the OD message lookup.
            val searchInput = searchInputFactory.getInput(flightSearchParams)
            authenticationProvider.isLoggedIn().toObservable()
                .flatMap { isLoggedIn ->
                    if (isLoggedIn) {
                        getOrbFlightSearchRequest(searchInput, carrierType)
                            .let { orbFlightsService.getOrbFlightsV3(it) }
                            .flatMap { handleSuccess(it, carrierType, searchInput) }
                            .onErrorReturn { OrbFlightSearchResultV3.GenericFailure }
                    } else {
                        // A logged-out user gets TokenExpiredFailure and no request is sent.
                        Observable.just(OrbFlightSearchResultV3.TokenExpiredFailure)
                    }
                }
        } else if (tripSegments.isEmpty()) {
            Observable.just(OrbFlightSearchResultV3.SuccessEmpty)
        } else {
            Observable.just(OrbFlightSearchResultV3.SuccessCache(tripSegments))
        }
    }

    private fun getOrbFlightSearchRequest(
        searchInput: OrbFlightSearchInput,
        carrierType: OrbFlightSearchCarrierType
    ): OrbFlightSearchRequestV3 =
        when (searchInput) {
            is OrbFlightSearchInput.OneWay -> requestFactory.getOneWayRequest(searchInput, carrierType)
            is OrbFlightSearchInput.Return -> requestFactory.getReturnRequest(searchInput, carrierType)
        }

    /**
     * An empty flights list skips the mapper, so the session id comes straight from the response's
     * jSessionId. Otherwise the mapped Success goes through getOdMessages.
     */
    internal fun handleSuccess(
        response: OrbFlightSearchResponseV3,
        carrierType: OrbFlightSearchCarrierType,
        searchInput: OrbFlightSearchInput
    ): Observable<OrbFlightSearchResultV3> {
        return if (response.flights().isEmpty()) {
            // A null fare family leaves any fare family already saved for this carrier in place,
            // while the saved trip segments are replaced with an empty list.
            storeResultCache(carrierType, null, emptyList(), response.jSessionId())
            Observable.just(OrbFlightSearchResultV3.SuccessEmpty)
        } else {
            handleFlightSearchResponse(response, carrierType)
                .run { getOdMessages(this, searchInput, carrierType) }
        }
    }

    private fun handleFlightSearchResponse(
        orbFlightSearchResponse: OrbFlightSearchResponseV3,
        carrierType: OrbFlightSearchCarrierType
    ): OrbFlightSearchResultV3.Success {
        // The cache is written before OD messages are fetched, so it is filled even if that later
        // lookup fails or the flag is off.
        val result = resultModelMapper.mapFrom(orbFlightSearchResponse)
        storeResultCache(carrierType, result.fareFamily, result.tripSegments, result.cslSessionId)
        return result
    }

    private fun getOdMessages(
        success: OrbFlightSearchResultV3.Success, searchInput: OrbFlightSearchInput,
        carrierType: OrbFlightSearchCarrierType
    ): Observable<OrbFlightSearchResultV3> {
        return if (flightSearchFeatureFlag.enableORBFlightSearchODMessage()) {
            flightsOdMessagesProvider.getFlightOdMessagesForORB(
                success.fareFamily,
                success.tripSegments, searchInput.departureDate
            ).map<OrbFlightSearchResultV3> {
                when (carrierType) {
                    // SM results are stored in the SQ-named fields, matching the SQ-named save
                    // methods used for SM in storeResultCache.
                    OrbFlightSearchCarrierType.SM -> flightsOdMessagesSession.flightsSQMessages = it.messages
                    OrbFlightSearchCarrierType.SA -> flightsOdMessagesSession.flightsSAMessages = it.messages
                    OrbFlightSearchCarrierType.OP -> flightsOdMessagesSession.flightsOPMessages = it.messages
                }
                success
            }.onErrorReturnItem(success)
        } else {
            // With the flag off, no OD lookup is made and the session messages are not touched.
            Observable.just(success)
        }
    }

    private fun storeResultCache(
        carrierType: OrbFlightSearchCarrierType,
        fareFamily: FareFamily?,
        tripSegments: List<TripSegment>,
        cslSessionId: String
    ) {
        // scopeCache may return null; every save uses a safe call, so a null cache skips all
        // storage without an error.
        orbFlightSearchScopeManager.scopeCache().apply {
            when (carrierType) {
                OrbFlightSearchCarrierType.SM -> {
                    fareFamily?.let { this?.saveSQFareFamily(fareFamily) }
                    this?.saveSQTripSegment(tripSegments)
                }
                OrbFlightSearchCarrierType.SA -> {
                    fareFamily?.let { this?.saveSAFareFamily(fareFamily) }
                    this?.saveSATripSegment(tripSegments)
                }
                OrbFlightSearchCarrierType.OP -> {
                    fareFamily?.let { this?.saveOPFareFamily(fareFamily) }
                    this?.saveOPTripSegment(tripSegments)
                }
            }
            // An empty session id does not overwrite a previously saved one.
            if (cslSessionId.isNotEmpty()) {
                this?.saveSessionId(cslSessionId)
            }
        }
    }
}
