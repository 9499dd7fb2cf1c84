/*
 * Models air-travel requirements as a parcelable tree: segments with origin and destination city
 * names, each holding legs with airport codes, a message and a link; @Parcelize generates the
 * Parcelable code for all three classes.
 */
package com.quavalor.booking.airtravelbubble.requirements

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirTravelRequirementsModel(
        val airTravelRequirementsSegmentInfoModel: List<AirTravelRequirementsSegmentInfoModel>
) : Parcelable {

    /**
     * isSingleLegFlight is passed in, not computed from the leg list.
     */
    @Parcelize
    data class AirTravelRequirementsSegmentInfoModel(
            val destinationCityName: String,
            val originCityName: String,
            val airTravelRequirementsLegInfoModel: List<AirTravelRequirementsLegInfoModel>,
            val isSingleLegFlight: Boolean
    ) : Parcelable

    /**
     * All six fields are non-null Strings.
     */
    @Parcelize
    data class AirTravelRequirementsLegInfoModel(
            val destinationAirportCode: String,
            val originAirportCode: String,
            val message: String,
            val url: String,
            val urlText: String,
            val urlRedirectionType: String
    ) : Parcelable
}
