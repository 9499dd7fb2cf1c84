package com.quavalor.msl.booking.payment.localization

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these fields, including the private card
 * list.
 */
@Keep
data class PaymentTypesResponse(
    private val cardTypes: List<String>?,
    val isGooglePayEnabled: Boolean,
    val isAliPayEnabled: Boolean,
    val isMultiCurrencyEnabled: Boolean
) {
    // A missing card type list is exposed as an empty one
    fun getCardTypes(): List<String> = cardTypes ?: emptyList()
}
