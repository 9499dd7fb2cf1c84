/*
 * Lower-level contract over the Insider SDK. It covers initialisation, user attributes, login and
 * logout, page views, and commercial booking product, event and purchase attributes. It also
 * fetches raw promo responses. Its booking methods take the expanded attribute set, including
 * taxonomy arrays, product ids, and device and locale values, which the flatter booking calls of
 * InsiderProvider do not carry.
 */
package com.quavalor.insider

import android.app.Activity
import io.reactivex.Observable

interface InsiderSdkProvider {
     /**
      * splashClass accepts any Activity subclass through Class<out Activity>.
      */
     fun initialiseInsiderSdk(splashClass: Class<out Activity>, insiderPartnerName: String)
     fun sendAttributes(deviceLanguage: String, marketingPushOptIn: Boolean, appVersion: String, userLocation: String, userCity: String)
     /**
      * Repeats the five user attributes of sendAttributes, with the membership number added in
      * front.
      */
     fun loginEventTrack(membershipNumber: String, deviceLanguage: String, marketingPushOptIn: Boolean, appVersion: String, userLocation: String, userCity: String)
     fun logoutEventTrack()
     fun trackPageEvent(pageName: String)

     //Commercial Booking INSIDER
     fun sendProductAttributes(productId: String, productName: String, taxonomy: Array<String>, imageUrl: String, price: Double, currency: String, fareDealPages: Boolean, operatingCabinType: String, destinationName: String, originName: String, bookingType: String, typeOfTrip: String, typeOfFare: String, deviceType: String, departureMonth: String, departureDate: String, returnMonth: String, returnDate: String, numAdults: Int, numChildren: Int, numInfant: Int, destinationNameLocation: String, deviceLanguage: String, userLocation: String, pageName: String, flightSearchUrl: String)
     /**
      * Unlike sendProductAttributes, price here is a String next to the Double unitSalesPrice and
      * unitPrice, and both productImageUrl and imageUrl are taken.
      */
     fun sendCommercialBookingEventAttributes(currency: String, productId: String, productName: String, productImageUrl: String, unitSalesPrice: Double, unitPrice: Double, taxonomy: Array<String>, destinationName: String, url: String, bookingType: String, operatingCabinType: String, fareDealPages: Boolean, originName: String, typeOfTrip: String, deviceType: String, typeOfFare: String, deviceLanguage: String, pageType: String, userLocale: String, imageUrl: String, price: String)
     fun sendPurchasedAttributes(saleID: String, productId: String, productName: String, taxonomy: Array<String>, imageUrl: String, price: Double, currency: String, bookingType: String, deviceType: String, flightSearchUrl: String)
     fun trackCustomConfirmationPageViewEvent(taxonomy: Array<String>, productId: String)
     /**
      * Returns raw Gson responses, which InsiderPromoFactory.convertToInsiderPromoResult turns
      * into an InsiderPromoResult.
      */
     fun fetchInsiderPromos(): Observable<List<InsiderPromoResponse>>
}
