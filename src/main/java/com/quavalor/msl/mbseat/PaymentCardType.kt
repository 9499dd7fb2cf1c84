/*
 * Restricts String values to five two-letter card codes through an Android StringDef annotation.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.StringDef

@StringDef(
        PaymentCardType.VISA,
        PaymentCardType.AMERICAN_EXPRESS,
        PaymentCardType.DINERS_CARD,
        PaymentCardType.JAPAN_CREDIT_BUREAU,
        PaymentCardType.MASTERCARD
)
/**
 * Runtime retention keeps the annotation readable by reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentCardType {

    companion object {

        const val VISA = "VI"
        const val AMERICAN_EXPRESS = "AX"
        const val DINERS_CARD = "DC"
        const val JAPAN_CREDIT_BUREAU = "JC"
        const val MASTERCARD = "MC"
    }
}
