package com.evsanor.pressreader.android.core.cobranding.domain.model

/**
 * The texts that name a hotzone's sponsor in the reader's notices.
 */
data class NotificationTitlesEntity(
    val broughtBy: String,
    val complimentaryAccess: String,
    val featuredCarouselTitle: String?,
    val sponsorBy: String
)
