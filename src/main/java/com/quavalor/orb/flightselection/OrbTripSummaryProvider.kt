/*
 * Builds a trip summary for the selected flights, first fetching the KrisFlyer profile and calling
 * the fare summary service only for a logged-in member who has a profile. Otherwise it emits
 * Failure. Both service paths send the same request from requestFactory.generateV4, with the
 * operator taken from the session carrier type, and a feature flag picks the V5 or V4 endpoint.
 * Each response is mapped into fare details, award conditions merged with the flight view models,
 * and a miles allocation. While mapping, it writes the MAT code and total tax amount into the
 * booking session.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.flightsearch.FlightOperator
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.faresummary.FareSummaryService
import com.quavalor.orb.OrbAwardConditionMapper
import io.reactivex.Observable
import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.booking.orb.OrbFareDetailsMapper
import java.math.BigDecimal
import javax.inject.Inject

class OrbTripSummaryProvider @Inject constructor(
    private val krisFlyerProvider: KrisFlyerProfileRepository,
    private val orbFareDetailsMapper: OrbFareDetailsMapper,
    private val requestFactory: FlightSummaryRequestFactory,
    private val fareSummaryService: FareSummaryService,
    private val orbAwardConditionMapper: OrbAwardConditionMapper,
    private val orbAwardConditionHelper: OrbAwardConditionHelper,
    private val bookingFeatureFlag: BookingFeatureFlag,
    private val orbBookingSessionProvider: OrbBookingSession
) {

    /**
     * Turns the session carrier type into the operator string sent in the request. Any type other
     * than SM, SA or OP falls back to SQMI, the same as SM.
     */
    private fun flightOperator(orbFlightSearchCarrierType: OrbFlightSearchCarrierType): FlightOperator =
        when (orbFlightSearchCarrierType) {
            OrbFlightSearchCarrierType.SM -> FlightOperator.SQMI
            OrbFlightSearchCarrierType.SA -> FlightOperator.STAR
            OrbFlightSearchCarrierType.OP -> FlightOperator.OAL
            else -> FlightOperator.SQMI
        }

    /**
     * Starts a miles allocation from the fare. It passes the fare's total miles and total amount
     * through, and fixes the other fields at 0, BigDecimal.ZERO and an empty list.
     */
    private fun getAllocateMiles(orbFareDetailModel: FareDetailModel): AllocateMilesDetails =
        AllocateMilesDetails(
            0,
            orbFareDetailModel.totalMiles,
            orbFareDetailModel.totalAmount,
            BigDecimal.ZERO,
            emptyList()
        )

    /**
     * The flag is read on every call, so toggling it takes effect on the next request. Only the
     * service endpoint differs between the two branches.
     */
    private fun getFlightSummary(
        orbFlightViewModels: List<OrbFlightViewModel>,
        frequentFlyerLevel: String?,
        principalTierCode: String?,
        isUSItinerary: Boolean,
        cabinClass: String?
    ) =
        if (bookingFeatureFlag.enableOrbAwardConditionsCAAS()) getFlightSummaryV5(
            orbFlightViewModels,
            frequentFlyerLevel,
            principalTierCode,
            isUSItinerary,
            cabinClass
        ) else getFlightSummaryV4(
            orbFlightViewModels,
            frequentFlyerLevel,
            principalTierCode,
            isUSItinerary,
            cabinClass
        )

    private fun getFlightSummaryV4(
        orbFlightViewModels: List<OrbFlightViewModel>,
        frequentFlyerLevel: String?,
        principalTierCode: String?,
        isUSItinerary: Boolean,
        cabinClass: String?
    ) =
        requestFactory.generateV4(
            orbFlightViewModels,
            frequentFlyerLevel,
            principalTierCode,
            isUSItinerary,
            cabinClass,
            flightOperator(orbBookingSessionProvider.carrierType).toString()
        ).let(fareSummaryService::getFlightSummaryV4)

    /**
     * Used when enableOrbAwardConditionsCAAS is on. It reuses the V4 request builder and sends the
     * request to the V5 endpoint.
     */
    private fun getFlightSummaryV5(
        orbFlightViewModels: List<OrbFlightViewModel>,
        frequentFlyerLevel: String?,
        principalTierCode: String?,
        isUSItinerary: Boolean,
        cabinClass: String?
    ) =
        requestFactory.generateV4(
            orbFlightViewModels,
            frequentFlyerLevel,
            principalTierCode,
            isUSItinerary,
            cabinClass,
            flightOperator(orbBookingSessionProvider.carrierType).toString()
        ).let(fareSummaryService::getFlightSummaryV5)

    /**
     * onErrorReturn turns an error from the request, the mappers or the session writes into one
     * Failure item, and the stream then completes. Errors from the profile fetch are not covered
     * here.
     */
    private fun getTripSummaryResult(
        orbFlightViewModels: List<OrbFlightViewModel>,
        frequentFlyerLevel: String?,
        principalTierCode: String?,
        isUSItinerary: Boolean,
        cabinClass: String?
    ) =
        getFlightSummary(
            orbFlightViewModels,
            frequentFlyerLevel,
            principalTierCode,
            isUSItinerary,
            cabinClass
        ).map { response ->
            val fareDetailsModel = orbFareDetailsMapper.map(response.fareDetails)
            // The award conditions come from the response. The helper then combines them with the
            // flight view models for the inflight meal conditions, and that combined model is what
            // Success carries.
            val awardConditionModel = orbAwardConditionMapper.mapFrom(response.awardConditions)
            val allModels =
                orbAwardConditionHelper.updateModelWithInflightMealsCondition(
                    orbFlightViewModels,
                    awardConditionModel
                )

            // The MAT code is saved only when the response has an air draft. Otherwise this step
            // does not touch the session.
            response.airDraft?.let { airDraft ->
                orbBookingSessionProvider.saveMatCode(airDraft.matCode)
            }

            // Saved on every mapped response, read from the raw response rather than the mapped
            // model.
            orbBookingSessionProvider.saveTotalTaxAmount(response.fareDetails.totalTaxAmount)

            // The cast widens Success to the sealed type, so the stream is
            // Observable<OrbTripSummaryResult> and onErrorReturn can emit Failure into it.
            OrbTripSummaryResult.Success(
                fareDetailsModel,
                getAllocateMiles(fareDetailsModel),
                allModels
            ) as OrbTripSummaryResult
        }.onErrorReturn { OrbTripSummaryResult.Failure }

    // An empty code is sent as absent.
    private fun String?.getValue(): String? {
        // For example, both null and "" give null, while "G" and " " are returned unchanged.
        if (this.isNullOrEmpty()) {
            return null
        }
        return this
    }

    /**
     * Entry point: a single profile fetch is turned into an Observable and then flat-mapped into
     * the summary stream.
     */
    fun getTripSummary(
        orbFlightViewModels: List<OrbFlightViewModel>,
        isUSItinerary: Boolean,
        cabinClass: String
    ): Observable<OrbTripSummaryResult> =
        krisFlyerProvider.getProfile()
            .toObservable()
            .flatMap {
                // Both checks must pass. A logged-out user or a null profile emits Failure without
                // calling the service. kfTier is passed as it is, while the principal tier code is
                // normalised first.
                if (it.isLoggedIn && it.krisFlyerProfile != null) {
                    getTripSummaryResult(
                        orbFlightViewModels,
                        it.krisFlyerProfile!!.kfTier,
                        it.krisFlyerProfile!!.principalTierCode.getValue(),
                        isUSItinerary,
                        cabinClass
                    )
                } else
                    Observable.just(OrbTripSummaryResult.Failure)
            }
}
