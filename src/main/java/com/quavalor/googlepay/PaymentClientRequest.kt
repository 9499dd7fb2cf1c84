/*
 * Builds an immutable request that describes a card-only payment setup. build fixes the version at
 * 2.0 and sets existingPaymentMethodRequired, getAllowedPaymentMethods wraps a single CARD entry
 * with no billing address, and getParams supplies the fixed auth methods together with the
 * caller's network list.
 */
package com.quavalor.googlepay

import java.util.Arrays

data class PaymentClientRequest(
        val apiVersion: Int,
        val apiVersionMinor: Int,
        val allowedPaymentMethods: List<AllowedPaymentMethods>,
        val existingPaymentMethodRequired: Boolean) {

    data class AllowedPaymentMethods(
            val type: String,
            val parameters: Parameter,
            val billingAddressRequired: Boolean)

    data class Parameter(
            val allowedAuthMethods: List<String>,
            val allowedCardNetworks: List<String>)

    companion object {
        /**
         * The caller's network list passes through unchanged into the single card entry, so an
         * empty list gives an entry that allows no networks.
         */
        fun build(allowedCardNetworks: List<String>): PaymentClientRequest = PaymentClientRequest(
                apiVersion = 2,
                apiVersionMinor = 0,
                allowedPaymentMethods = getAllowedPaymentMethods(allowedCardNetworks),
                existingPaymentMethodRequired = true
        )

        private fun getAllowedPaymentMethods(allowedCardNetworks: List<String>) = Arrays.asList(
                AllowedPaymentMethods(
                        type = "CARD",
                        parameters = getParams(allowedCardNetworks),
                        billingAddressRequired = false
                )
        )

        /**
         * Both auth methods are always listed, and only the card networks change from call to
         * call.
         */
        private fun getParams(allowedCardNetworks: List<String>) = Parameter(
                allowedAuthMethods = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS"),
                allowedCardNetworks = allowedCardNetworks
        )
    }
}
