/*
 * Holds the state of one flight booking flow as a singleton: the raw search result, each carrier's
 * fare family and trip segments, the session id, trip type, passenger counts, selected carrier and
 * pricing details. Search code writes through the cache interface's save methods, and booking
 * screens read through the getters. The search result, trip type and passenger counts are
 * lateinit, so each must be set before it is read, or the read throws
 * UninitializedPropertyAccessException. The selected carrier starts as SM until setCarrierType
 * changes it.
 */
package com.quavalor.booking.orb

import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.flightsearch.PassengerCountModel
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResult
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrbBookingSession @Inject constructor(): OrbFlightSearchResultCache {

    /**
     * Set by saveOrbFlightSearchResult; defaultFareFamily and other readers throw if they run
     * before that call.
     */
    lateinit var flightSearchResult: OrbFlightSearchResult

    // Fare families and trip segments of each carrier's search (SM: the airline and its regional
    // wing, SA: alliance partners, OP: other partners). A null list means that carrier has not been
    // searched yet; an empty one that its search found no flights.
    private var smFareFamily: FareFamily? = null
    private var saFareFamily: FareFamily? = null
    private var opFareFamily: FareFamily? = null
    private var smTripSegments: List<TripSegment>? = null
    private var saTripSegments: List<TripSegment>? = null
    private var opTripSegments: List<TripSegment>? = null
    private var sessionId: String = ""
    private lateinit var tripType: String
    private var selectedCarrierType: OrbFlightSearchCarrierType = OrbFlightSearchCarrierType.SM
    private lateinit var passengerCounts: PassengerCountModel

    /**
     * Readable from outside, but changed only through saveMatCode; stays null until then.
     */
    var matCode: String? = null
        private set
    var totalTaxAmount: BigDecimal? = null
        private set
    /**
     * Both of these are null until their setters run.
     */
    private var fareDetailModel: FareDetailModel? = null
    private var allocateMilesDetails: AllocateMilesDetails? = null

    override fun saveOrbFlightSearchResult(orbFlightSearchResult: OrbFlightSearchResult) {
        flightSearchResult = orbFlightSearchResult
    }

    override val defaultFareFamily: String
        get() {
            val fareFamily = flightSearchResult.fareFamily
            // Takes the code of the first selling class. A null fare family or a null selling
            // class list ends in a NullPointerException from the !!, and an empty list throws on
            // get(0).
            return fareFamily?.sellingClass?.get(0)!!.code
        }

    /**
     * The SQ-named save methods write the SM fields.
     */
    override fun saveSQFareFamily(fareFamily: FareFamily) {
        smFareFamily = fareFamily
    }

    override fun saveSAFareFamily(fareFamily: FareFamily) {
        saFareFamily = fareFamily
    }

    override fun saveOPFareFamily(fareFamily: FareFamily) {
        opFareFamily = fareFamily
    }

    override fun saveSQTripSegment(tripSegments: List<TripSegment>) {
        smTripSegments = tripSegments
    }

    override fun saveSATripSegment(tripSegments: List<TripSegment>) {
        saTripSegments = tripSegments
    }

    override fun saveOPTripSegment(tripSegments: List<TripSegment>) {
        opTripSegments = tripSegments
    }

    override fun saveSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    /**
     * The fare family of a carrier is read only once its search has found flights; reading it
     * before throws.
     */
    fun getSmFareFamily(): FareFamily = smFareFamily!!

    fun getSaFareFamily(): FareFamily = saFareFamily!!

    fun getOpFareFamily(): FareFamily = opFareFamily!!

    /**
     * Unlike the fare family getters above, these return null rather than throwing when that
     * carrier's segments were never saved.
     */
    fun getSmTripSegments(): List<TripSegment>? = smTripSegments

    fun getSaTripSegments(): List<TripSegment>? = saTripSegments

    fun getOpTripSegments(): List<TripSegment>? = opTripSegments

    /**
     * The trip segments of the carrier whose flights were picked (setCarrierType).
     */
    fun getTripSegments(): List<TripSegment>? =
        when (selectedCarrierType) {
            // Any other carrier type, including the SM default, falls to the SM segments.
            OrbFlightSearchCarrierType.SA -> saTripSegments
            OrbFlightSearchCarrierType.OP -> opTripSegments
            else -> smTripSegments
        }

    fun getSessionId(): String = sessionId

    /**
     * Throws if setTripType has not run yet.
     */
    fun getTripType(): String = tripType

    fun setTripType(tripType: String) {
        this.tripType = tripType
    }

    val carrierType: OrbFlightSearchCarrierType
        get() = selectedCarrierType

    fun setCarrierType(carrierType: OrbFlightSearchCarrierType) {
        selectedCarrierType = carrierType
    }

    /**
     * Throws if setPassengerCounts has not run yet.
     */
    fun getPassengerCounts(): PassengerCountModel = passengerCounts

    fun setPassengerCounts(passengerCounts: PassengerCountModel) {
        this.passengerCounts = passengerCounts
    }

    fun setFareDetailModel(fareDetailModel: FareDetailModel) {
        this.fareDetailModel = fareDetailModel
    }

    fun getFareDetailModel(): FareDetailModel? = fareDetailModel

    fun setAllocateMilesDetails(allocateMilesDetails: AllocateMilesDetails) {
        this.allocateMilesDetails = allocateMilesDetails
    }

    fun saveMatCode(matCode: String) {
        this.matCode = matCode
    }

    fun saveTotalTaxAmount(totalTaxAmount: BigDecimal) {
        this.totalTaxAmount = totalTaxAmount
    }
}
