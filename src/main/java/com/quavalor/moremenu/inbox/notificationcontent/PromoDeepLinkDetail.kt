/*
 * Carries three deep-link strings as one parcelable value that can be put in a Bundle or Intent.
 */
package com.quavalor.moremenu.inbox.notificationcontent

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PromoDeepLinkDetail(
    val insiderDeeplinkPrimary: String,
    val insiderDeeplinkExternal: String,
    val insiderDeeplinkInternal: String
) : Parcelable
