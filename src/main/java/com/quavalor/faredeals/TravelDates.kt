package com.quavalor.faredeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Travel dates detail for the flight
 *
 * @property bookByDate date by which you need to book.
 * @property travelCompletionDate entire travel has to be completed before this date.
 * @property outboundPeriodsList [OutboundPeriods] List of periods wherein outbound dates can be selected.
 * @property inboundPeriodsList [InboundPeriods] List of periods wherein inbound dates can be selected.
 */
@Parcelize
data class TravelDates(
    @SerializedName("outboundPeriods")
    private val outboundPeriodsList: List<OutboundPeriods>?,
    @SerializedName("inboundPeriods")
    private val inboundPeriodsList: List<InboundPeriods>?,
    val travelCompletionDate: String?,
    val bookByDate: String?
) : Parcelable {

    // Never null: a missing list is exposed as a new empty list
    fun getOutboundPeriodsList(): List<OutboundPeriods> = outboundPeriodsList ?: ArrayList()

    /**
     * Same rule as the outbound getter: when the JSON lacks "inboundPeriods", Gson leaves the
     * field null and each call returns a fresh empty list, so two calls never share one instance.
     */
    fun getInboundPeriodsList(): List<InboundPeriods> = inboundPeriodsList ?: ArrayList()
}
