/*
 * Parcelable holder for a promotion's primary, external and internal deep link strings, any of
 * which may be null.
 */
package com.quavalor.moremenu.inbox.list

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsiderPromoDeepLinkData(
    val insiderDeeplinkPrimary: String?,
    val insiderDeeplinkExternal: String?,
    val insiderDeeplinkInternal: String?
) : Parcelable
