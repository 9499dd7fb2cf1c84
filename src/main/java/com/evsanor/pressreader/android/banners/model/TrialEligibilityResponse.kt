package com.evsanor.pressreader.android.banners.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may start a free trial, and the promo code to start it with.
 */
class TrialEligibilityResponse {
    @SerializedName("eligible")
    @JvmField
    var eligible: Boolean = false

    @SerializedName("promoCode")
    @JvmField
    var promoCode: String? = null
}
