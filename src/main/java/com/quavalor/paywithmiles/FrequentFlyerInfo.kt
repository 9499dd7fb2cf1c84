/*
 * Carries the frequent flyer number copied into the eligibility request.
 */
package com.quavalor.paywithmiles

data class FrequentFlyerInfo(
        val kfNumber: String
)
