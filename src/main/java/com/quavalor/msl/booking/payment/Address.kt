/*
 * Holds a postal address as five required strings, kept by @Keep.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class Address(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val postalCode: String
)
