/*
 * Gson shape of one promo record. SerializedName binds the snake_case JSON keys, and @Keep keeps
 * the class under code shrinking. The nullable fields are the ones InsiderPromoFactory replaces
 * with empty strings.
 */
package com.quavalor.insider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsiderPromoResponse(@SerializedName("camp_id") val campId: Int,
                                @SerializedName("camp_type") val campType: String?,
                                @SerializedName("created_at") val createdAt: String,
                                @SerializedName("deep_links") val deepLink: InsiderPromoDeepLinkResponse?,
                                @SerializedName("image_url") val imageUrl: String?,
                                val message: String?,
                                val title: String,
                                @SerializedName("variant_id") val variantId: Int) {

    /**
     * Drops only the final character, so a 20-character createdAt becomes 19 characters; an empty
     * string stays empty and does not throw.
     */
    fun removeCreatedAtLastCharacter() = createdAt.dropLast(1)

}
