/*
 * Premium product id and trial eligibility. The defaults mean no product and no trial.
 */
package com.evsanor.pressreader.android.core.domain.model

data class PremiumProductInfo(
    val premiumProductId: String? = null,
    val isTrialEligible: Boolean = false
)
