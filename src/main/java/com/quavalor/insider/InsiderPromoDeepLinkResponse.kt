/*
 * Gson model of a promo's three deep links under ins_dl_* JSON keys; missing keys leave fields
 * null, unlike InsiderPromoDeepLinkData's empty defaults.
 */
package com.quavalor.insider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsiderPromoDeepLinkResponse(
    @SerializedName("ins_dl_primary")
    val insiderDeeplinkPrimary: String?,
    @SerializedName("ins_dl_external")
    val insiderDeeplinkExternal: String?,
    @SerializedName("ins_dl_internal")
    val insiderDeeplinkInternal: String?
)
