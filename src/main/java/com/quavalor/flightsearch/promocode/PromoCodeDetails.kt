/*
 * Holds one promo code's name, description, travel and booking date texts, trip type, two nested
 * condition objects, flight and policy texts, origins and eligibility flags, and can be passed
 * between Android components as a Parcelable.
 */
package com.quavalor.flightsearch.promocode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; isKfPromo alone is mutable,
 * and later changes to it are written into the parcel.
 */
@Parcelize
data class PromoCodeDetails(
        val promoCodeName: String,
        val promoDescription: String?,
        val travelStartDate: String? = null,
        val travelEndDate: String? = null,
        val travelPeriod: String? = null,
        val bookByDate: String? = null,
        val tripType: String? = null,
        val fareConditions: FareConditions? = null,
        val krisFlyerConditions: KrisFlyerConditions? = null,
        val inboundFlights: String? = null,
        val outboundFlights: String? = null,
        val itineraryChangeDescription: String? = null,
        val cancellationOrRefund: String? = null,
        val specialConditions: String? = null,
        val otherConditions: String? = null,
        val origins: List<Origin>? = null,
        val isLoginRequired: Boolean = false,
        val isValidPromoForKf: Boolean = false,
        var isKfPromo: Boolean = false
) : Parcelable
