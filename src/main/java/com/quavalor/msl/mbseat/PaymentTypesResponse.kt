/*
 * Response of getPaymentTypes listing accepted card codes and which wallet and currency options
 * are switched on.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class PaymentTypesResponse(

        private val cardTypes: List<String>?,

        val isGooglePayEnabled: Boolean,

        val isAliPayEnabled: Boolean,

        val isMultiCurrencyEnabled: Boolean) {

    /**
     * A null cardTypes becomes an empty list, so callers need no null check.
     */
    fun getCardTypes(): List<String> = cardTypes ?: emptyList()
}
