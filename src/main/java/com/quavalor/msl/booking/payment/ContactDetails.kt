/*
 * Holds a phone contact whose area code alone may be null.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class ContactDetails(
        val type: String,
        val countryCode: String,
        val areaCode: String?,
        val phoneNumber: String
)
