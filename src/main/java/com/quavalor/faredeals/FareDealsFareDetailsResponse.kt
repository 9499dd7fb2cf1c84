/*
 * Holds one fare deal's details as an immutable Parcelable value, so it can be passed between
 * Android components through Intents or Bundles. Every field is nullable, so callers must handle
 * absent values.
 */
package com.quavalor.faredeals

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareDealsFareDetailsResponse(
        val fareDealId: Int?,
        val tripType: String?,
        val originAirportCode: String?,
        val destinationAirportCode: String?,
        val cityName: String?,
        val cabinClassCode: String?,
        val currencyCode: String?,
        val fromFare: Int?,
        val imageUrl: String?,
        val travelDates: TravelDates?,
        val fareConditions: FareConditions?,
        val krisFlyer: KrisFlyer?,
        val validInboundFlights: String?,
        val validOutboundFlights: String?,
        val itineraryChange: String?,
        val cancellationRefund: String?,
        val otherConditions: String?) : Parcelable
