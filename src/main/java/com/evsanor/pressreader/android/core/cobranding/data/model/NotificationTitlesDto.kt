/*
 * Gson-mapped sponsor notice texts, any of which may be null, which toEntity turns into a domain
 * entity.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.evsanor.pressreader.android.core.cobranding.domain.model.NotificationTitlesEntity
import com.google.gson.annotations.SerializedName

data class NotificationTitlesDto(
    @SerializedName("BroughtBy") val broughtBy: String?,
    @SerializedName("ComplimentaryAccess") val complimentaryAccess: String?,
    @SerializedName("FeaturedCarouselTitle") val featuredCarouselTitle: String?,
    @SerializedName("SponsorBy") val sponsorBy: String?
) {
    /**
     * Null texts become empty strings, except featuredCarouselTitle, which stays null in the
     * entity.
     */
    fun toEntity() = NotificationTitlesEntity(
        broughtBy ?: "",
        complimentaryAccess ?: "",
        featuredCarouselTitle,
        sponsorBy ?: ""
    )
}
