/*
 * Promotion record with Int read and deleted flags, campaign type, nested deep links and an image
 * URL defaulting to empty.
 */
package com.quavalor.insider

import androidx.annotation.Keep

@Keep
data class InsiderPromoData(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val read: Int,
    val campType: String,
    val deepLink: InsiderPromoDeepLinkData,
    val isDeleted: Int,
    val imageUrl: String = "",
    val variantId: Int
)
