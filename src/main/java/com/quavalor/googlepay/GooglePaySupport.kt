/*
 * Serializes PaymentClientRequest, built from the given card networks, to JSON with a default Gson
 * instance.
 */
package com.quavalor.googlepay

import com.google.gson.Gson

import javax.inject.Inject

class GooglePaySupport @Inject constructor() {
    fun getPaymentClientRequest(supportedCards: List<String>): String {
        return Gson().toJson(PaymentClientRequest.build(supportedCards))
    }
}
