package com.quavalor.booking.showflights

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearchresults.TripSegment
import javax.inject.Inject

class PromoCodeDetailsMapper @Inject constructor() {

    /**
     * discountedPrice carries the original adult fare only when subtotalPrice is true. Otherwise
     * it is null.
     */
    fun createPromoCodeDetails(recommendations: TripSegment.Recommendation, subtotalPrice: Boolean): FlightViewModelV2.PromoCodeDetails = FlightViewModelV2.PromoCodeDetails(
        discountedPrice = if (subtotalPrice) recommendations.originalAdultFare else null,
        promoApplied = recommendations.isPromoApplied)
}
