/*
 * Presentation model for the title strings of co-branding notifications, made either blank or by
 * copying a domain entity.
 */
package com.evsanor.pressreader.android.core.cobranding.presentation.model

import com.evsanor.pressreader.android.core.cobranding.domain.model.NotificationTitlesEntity

data class NotificationTitlesItem(
    val broughtBy: String,
    val complimentaryAccess: String,
    val featuredCarouselTitle: String?,
    val sponsorBy: String
) {
    companion object {
        /**
         * Placeholder with every title blank, including the nullable carousel title, which is set
         * to an empty string rather than null.
         */
        fun empty() = NotificationTitlesItem("", "", "", "")

        fun fromEntity(entity: NotificationTitlesEntity) = NotificationTitlesItem(
            entity.broughtBy,
            entity.complimentaryAccess,
            entity.featuredCarouselTitle,
            entity.sponsorBy
        )
    }
}
