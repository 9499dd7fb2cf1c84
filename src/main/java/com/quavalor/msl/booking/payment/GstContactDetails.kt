/*
 * Holds one phone contact split into country code, area code and number.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class GstContactDetails(
        val countryCode: String,
        val areaCode: String,
        val contactNumber: String
)
