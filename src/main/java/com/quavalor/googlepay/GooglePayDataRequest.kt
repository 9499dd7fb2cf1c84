/*
 * Models a Google Pay payment data request as nested immutable types whose property names follow
 * the Google Pay request fields. Defaults supply API version 2.0, CARD type, DIRECT tokenization
 * and a FINAL price status.
 */
package com.quavalor.googlepay

import androidx.annotation.Keep

@Keep
class GooglePayDataRequest(
    val merchantInfo: MerchantInfo,
    val allowedPaymentMethods: List<AllowedPaymentMethods>,
    val transactionInfo: TransactionInfo,
    val apiVersion: Int = 2,
    val apiVersionMinor: Int = 0
) {

    @Keep
    data class MerchantInfo(
        val merchantName: String? = null
    )

    @Keep
    data class AllowedPaymentMethods(
        val parameters: Parameter,
        val tokenizationSpecification: TokenizationSpecification,
        val type: String = "CARD"
    )

    /**
     * Unless overridden, both PAN_ONLY and CRYPTOGRAM_3DS authentication are allowed and a billing
     * address is required.
     */
    @Keep
    data class Parameter(
        val allowedCardNetworks: List<String>,
        val billingAddressParameters: BillingAddressParameters,
        val billingAddressRequired: Boolean = true,
        val allowedAuthMethods: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    )

    @Keep
    data class BillingAddressParameters(
        val format: String = "FULL"
    )

    @Keep
    data class TokenizationSpecification(
        val parameters: TokenParameter,
        val type: String = "DIRECT"
    )

    @Keep
    data class TokenParameter(
        val protocolVersion: String = "ECv2",
        val publicKey: String = ""
    )

    /**
     * totalPrice is a String, so callers format the amount themselves.
     */
    @Keep
    data class TransactionInfo(
        val totalPrice: String,
        val currencyCode: String,
        val totalPriceStatus: String = "FINAL"
    )
}
