/*
 * Holds the promo data nested in an inbox entry. For Parcelize to work, PromoDeepLinkDetail must
 * itself be parcelable.
 */
package com.quavalor.moremenu.inbox.notificationcontent

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PromoContentDetail(
    var isDeleted: Boolean,
    var campType: String,
    var variantId: Int,
    var promoDeepLinkDetail: PromoDeepLinkDetail
) : Parcelable
