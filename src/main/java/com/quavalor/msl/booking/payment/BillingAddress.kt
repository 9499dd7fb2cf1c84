/*
 * Holds a billing address; unlike Address it adds a country and allows a null city.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class BillingAddress(
        val addressLine1: String,
        val addressLine2: String,
        val country: String,
        val city: String?,
        val state: String,
        val postalCode: String
)
