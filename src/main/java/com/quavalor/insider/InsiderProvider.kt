/*
 * App-facing contract for Insider analytics and promos. It covers login status, page views, user
 * preferences, commercial booking funnel events, and a promo stream. Compared with
 * InsiderSdkProvider, its booking calls take flat trip values such as airport codes and passenger
 * counts. Its promo stream emits the converted InsiderPromoResult instead of raw responses.
 */
package com.quavalor.insider

import io.reactivex.Observable

interface InsiderProvider {
    /**
     * membershipNumber defaults to null and enableKfLoginRevamp to false, so a caller can pass
     * only isLoggedIn.
     */
    fun trackLoginStatusInsider(isLoggedIn: Boolean, membershipNumber: String? = null, enableKfLoginRevamp: Boolean = false)
    fun trackPageEvent(pageName: String)
    fun trackUserPreferences()
    /**
     * Emits the converted result, while InsiderSdkProvider.fetchInsiderPromos emits raw response
     * lists.
     */
    fun fetchInsiderPromos(): Observable<InsiderPromoResult>

    //Commercial Booking Events
    fun trackCommercialBookingFlow(price: Double, currency: String, originAirportCode: String, destinationAirportCode: String, departureMonthYear: String, departureDate: String, returnMonthYear: String, returnDate: String, operatingCabinType: String, tripType: String, numAdults: Int, numChildren: Int, numInfant: Int, destinationName: String, pageName: String)
    fun trackCustomConfirmationPageViewEvent(originAirportCode: String, destinationAirportCode: String, cabinClass: String, tripType: String)
    /**
     * Departure and return dates are passed both as dates and as month-year strings, and nothing
     * in this contract derives one from the other.
     */
    fun trackBookingConfirmationRevenueCib(originAirportCode: String, destinationAirportCode: String, price: Double, currency: String, saleID: String, operatingCabinType: String, tripType: String, departureDate: String, departureMonthYear: String,
                                           returnDate: String, returnMonthYear: String, numAdults: Int, numChildren: Int, numInfant: Int, destinationNameLocation: String, cabinClass: String)
    fun trackVisitFlightSearchProductDetailsPageCib(originAirportCode: String, destinationAirportCode: String, price: Double, currency: String, operatingCabinType: String, tripType: String, departureDate: String, departureMonthYear: String,
                                                    returnDate: String, returnMonthYear: String, numAdults: Int, numChildren: Int, numInfant: Int, destinationNameLocation: String, pageName: String)

}
