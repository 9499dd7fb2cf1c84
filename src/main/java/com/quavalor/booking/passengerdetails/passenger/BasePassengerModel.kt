/*
 * Common base for passenger models: it holds the name fields and passengerIndex, and makes each
 * subtype report its type string.
 */
package com.quavalor.booking.passengerdetails.passenger

import android.os.Parcelable

abstract class BasePassengerModel(
    open val title: String,
    open val firstName: String?,
    open val lastName: String,
    open val travellingPassenger: String?,
    open val passengerIndex: Int
) : Parcelable {

    abstract fun getPassengerType(): String

    companion object {
        /**
         * Day, month and year separated by spaced slashes, e.g. 05 / 03 / 1990.
         */
        const val DATE_FORMAT:String = "dd / MM / yyyy"
    }
}
