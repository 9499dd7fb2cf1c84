/*
 * Carries the news, promotion and terms choices. Its false defaults apply only where a constructor
 * call omits those arguments.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep

@Keep
data class NewsAndPromoDetailInput(
        val hasAirlinesGroup: Boolean = false,
        val hasPartnerPromotions: Boolean = false,
        val referralKFNumber: String,
        val promoCode: String,
        val hasTermsAndConditions: Boolean = false
)
