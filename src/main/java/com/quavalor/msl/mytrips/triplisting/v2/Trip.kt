/*
 * One listed trip with its route, start date, booking details and image. The reference is private
 * and read only through an upper-casing getter, which uses Locale.ROOT so the result does not
 * depend on the default locale. The generated equals and toString still use the stored text as
 * given.
 */
package com.quavalor.msl.mytrips.triplisting.v2

import java.util.Locale

data class Trip(val origin: String,
                val destination: String,
                val tripStartsDate: String,
                private val bookingReference: String,
                val lastName: String,
                val imageUrl : String,
                val pnrDate: String) {

    // The booking reference is always exposed in upper case.
    fun getBookingReference(): String = bookingReference.uppercase(Locale.ROOT)
}
