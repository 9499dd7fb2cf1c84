/*
 * Parcelable promotion record whose deleted flag, optional deep links, campType and variantId can
 * all be changed after construction.
 */
package com.quavalor.moremenu.inbox.list

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PromoData(
    var isDeleted: Boolean,
    var promoDeepLink: InsiderPromoDeepLinkData?,
    var campType: String,
    var variantId : Int
) : Parcelable
