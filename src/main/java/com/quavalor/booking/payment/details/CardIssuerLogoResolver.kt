package com.quavalor.booking.payment.details

import androidx.annotation.DrawableRes
import com.quavalor.R
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.CreditCardIssuerResolver
import javax.inject.Inject

/**
 * Builds a masked card summary with an issuer logo, either detecting the issuer from the card
 * number or taking a given issuer code. A code that maps to no logo makes getIssuerLogoRes throw
 * IllegalArgumentException, and both builders turn that into a null result.
 */
class CardIssuerLogoResolver @Inject constructor(private val creditCardIssuerHelper: CreditCardIssuerResolver) {
    fun buildPaymentCardInfo(cardNumber: String): BookingSessionProvider.SummaryMaskedCard? =
            try {
                BookingSessionProvider.SummaryMaskedCard(
                        maskCardNumber(cardNumber),
                        getIssuerLogoRes(creditCardIssuerHelper.detectCardType(cardNumber))
                )
            } catch (e: IllegalArgumentException) {
                null
            }

    fun buildPaymentCardInfoWithIssuer(cardNumber: String, issuer: String): BookingSessionProvider.SummaryMaskedCard? =
            try {
                BookingSessionProvider.SummaryMaskedCard(
                        maskCardNumber(cardNumber),
                        getIssuerLogoRes(issuer)
                )
            } catch (e: IllegalArgumentException) {
                null
            }

    /**
     * Keeps only the last four digits, so "4111111111111111" becomes "**** 1111". A number shorter
     * than four characters makes substring throw StringIndexOutOfBoundsException, which the
     * IllegalArgumentException catches do not catch.
     */
    private fun maskCardNumber(cardNumber: String) = "**** " + cardNumber.substring(cardNumber.length - 4, cardNumber.length)

    @DrawableRes
    private fun getIssuerLogoRes(cardType: String): Int =
            when (cardType) {
                "MC" -> R.drawable.ic_mastercard_logo
                "VI" -> R.drawable.ic_visa_logo
                "AX" -> R.drawable.ic_amex_logo
                "JC" -> R.drawable.ic_jcb_logo
                "DC" -> R.drawable.ic_dinersclub_logo
                else -> throw IllegalArgumentException("Unknown payment card type.")
            }
}
