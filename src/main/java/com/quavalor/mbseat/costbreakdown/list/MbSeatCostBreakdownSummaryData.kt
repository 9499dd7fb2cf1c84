/*
 * Models a seat cost breakdown as nested parcelable data: each passenger owns segments with one
 * seat detail each, and one grand total closes the list.
 */
package com.quavalor.mbseat.costbreakdown.list

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Keep guards these classes against removal or renaming by code shrinking.
 */
@Keep
@Parcelize
data class MbSeatCostBreakdownSummaryData(
    var passengers: MutableList<Passenger>,
    var grandTotal: GrandTotal
) : Parcelable {
    @Keep
    @Parcelize
    data class Passenger(
        var name: String,
        var segments: MutableList<Segment>,
        var subtotal: String
    ) : Parcelable

    @Keep
    @Parcelize
    data class Segment(
        var originCityName: String,
        var destinationCityName: String,
        var date: String,
        var seatDetail: SeatDetail
    ) : Parcelable

    @Keep
    @Parcelize
    data class SeatDetail(var seatType: String, var amount: String) : Parcelable

    /**
     * Amount is a plain string, stored apart from its currency code and locale.
     */
    @Keep
    @Parcelize
    data class GrandTotal(
        var currencyCode: String,
        var amount: String,
        var locale: Locale
    ) : Parcelable
}
