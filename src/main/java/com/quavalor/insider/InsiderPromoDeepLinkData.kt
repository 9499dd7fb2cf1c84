/*
 * Three deep link targets, each an empty string when omitted at construction.
 */
package com.quavalor.insider

import androidx.annotation.Keep

@Keep
data class InsiderPromoDeepLinkData(
    val insiderDeeplinkPrimary: String = "",
    val insiderDeeplinkExternal: String = "",
    val insiderDeeplinkInternal: String = ""
)
