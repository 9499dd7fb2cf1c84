package com.quavalor.booking.showflights

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearchresults.TripSegment
import javax.inject.Inject

class PromoCodeDetailsMapper @Inject constructor() {

    /**
     * originalAdultFare carries the original adult fare only when subtotalPrice is true. Otherwise
     * it is null.
     */
    fun createPromoCodeDetails(recommendations: TripSegment.Recommendation, subtotalPrice: Boolean): FlightViewModelV2.PromoCodeDetails = FlightViewModelV2.PromoCodeDetails(
        originalAdultFare = if (subtotalPrice) recommendations.getOriginalAdultFare() else null,
        promoApplied = recommendations.isPromoApplied())
}
