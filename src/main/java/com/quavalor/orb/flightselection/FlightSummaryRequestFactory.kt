/*
 * Builds a fare-summary request for the selected flights. Passenger counts and the session id come
 * from the booking session, and the tier code and flight ids come from the support factory. The
 * promo flag comes from the validator, and the caller supplies the itinerary flag, cabin class and
 * operator.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryRequestV4
import com.quavalor.orb.OrbFlightViewModelPromoValidator
import javax.inject.Inject
import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.flights.support.SupportRequestFactoryOrb

class FlightSummaryRequestFactory @Inject constructor(
    private val sessionProvider: OrbBookingSession,
    private val supportRequestFactoryOrb: SupportRequestFactoryOrb,
    private val promoValidator: OrbFlightViewModelPromoValidator
) {
    /**
     * A null cabinClass is sent as an empty string. getPassengerCounts is called twice, once for
     * adults and once for children.
     */
    fun generateV4(
        orbFlightViewModels: List<OrbFlightViewModel>,
        kfTier: String?,
        principleTierCode: String?,
        isUSItinerary: Boolean,
        cabinClass: String?,
        flightOperator: String
    ) = FlightSummaryRequestV4(
        sessionProvider.getPassengerCounts().adultCount,
        sessionProvider.getPassengerCounts().childCount,
        0,
        supportRequestFactoryOrb.createTierCode(kfTier, principleTierCode),
        promoValidator.isPromoFareFamilySelected(orbFlightViewModels),
        isUSItinerary,
        cabinClass.orEmpty(),
        supportRequestFactoryOrb.createFlightIds(orbFlightViewModels),
        flightOperator,
        sessionProvider.getSessionId()
    )

}
