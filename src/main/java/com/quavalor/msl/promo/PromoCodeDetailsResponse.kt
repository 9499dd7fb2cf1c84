/*
 * Holds the details for one promo code: its code, description and type are required, and every
 * other field defaults to null or false, so code can build it with just those three values.
 */
package com.quavalor.msl.promo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoCodeDetailsResponse(
    val promoCode: String,
    val promoDescription: String?,
    val promoType: String,
    val travelStartDate: String? = null,
    val travelEndDate: String? = null,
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
    val isKfPromo: Boolean = false
) : Parcelable
