/*
 * Builds the JSON string for a Google Pay payment data request from the caller's card networks,
 * amount, currency code and public key. getRequest assembles a GooglePayDataRequest from three
 * parts: the fixed merchant name, one allowed payment method and the transaction info. The payment
 * method combines the card networks and default billing address parameters with DIRECT
 * tokenization that uses ECv2 and the given key.
 */
package com.quavalor.googlepay

import com.google.gson.GsonBuilder

import java.math.BigDecimal

import javax.inject.Inject

class GooglePayDataRequestFactory @Inject constructor() {

    private val MERCHANT_NAME = "Example Merchant"

    private val gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    fun getRequest(
        supportedCard: List<String>,
        totalAmount: BigDecimal,
        currencyCode: String,
        googlePayPublicKey: String
    ): String {
        val dataRequest = GooglePayDataRequest(
            merchantInfo = GooglePayDataRequest.MerchantInfo(MERCHANT_NAME),
            allowedPaymentMethods = getAllowedPaymentMethods(supportedCard, googlePayPublicKey),
            transactionInfo = getTransactionInfo(totalAmount, currencyCode)
        )

        return gson.toJson(dataRequest)
    }

    private fun getAllowedPaymentMethods(
        supportedCard: List<String>,
        googlePayPublicKey: String
    ): List<GooglePayDataRequest.AllowedPaymentMethods> {
        // Exactly one payment method entry is produced, so the given networks are the only card
        // options offered.
        return listOf(
            GooglePayDataRequest.AllowedPaymentMethods(
                parameters = getParameter(supportedCard),
                tokenizationSpecification = getTokenizationSpecification(googlePayPublicKey)
            )
        )
    }

    private fun getParameter(supportedCard: List<String>) : GooglePayDataRequest.Parameter {
        return GooglePayDataRequest.Parameter(
            allowedCardNetworks = supportedCard,
            billingAddressParameters = GooglePayDataRequest.BillingAddressParameters()
        )
    }

    private fun getTokenizationSpecification(googlePayPublicKey: String):
            GooglePayDataRequest.TokenizationSpecification {
        // With DIRECT tokenization the key given here is placed into the request under protocol
        // version ECv2.
        return GooglePayDataRequest.TokenizationSpecification(
            parameters = GooglePayDataRequest.TokenParameter(
                protocolVersion = "ECv2",
                publicKey = googlePayPublicKey
            ),
            type = "DIRECT"
        )
    }

    private fun getTransactionInfo(totalAmount: BigDecimal, currencyCode: String) : GooglePayDataRequest.TransactionInfo{
        // BigDecimal.toString keeps the scale, so 12.50 is sent as "12.50" rather than "12.5".
        return GooglePayDataRequest.TransactionInfo(
            totalPrice = totalAmount.toString(),
            currencyCode = currencyCode
        )
    }
}
