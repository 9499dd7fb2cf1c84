/*
 * Presentation model for co-branding settings, copied field for field from the domain entity,
 * except that a missing colour list becomes an empty list.
 */
package com.evsanor.pressreader.android.core.cobranding.presentation.model

import com.evsanor.pressreader.android.core.cobranding.domain.model.CoBrandingConfigurationEntity

data class CoBrandingConfigurationItem(
    val colors: List<String>,
    val colorAngle: Int?,
    val textColor: String?,
    val logoSvg: String,
    val bannerText: String
) {
    companion object {
        /**
         * The elvis fallback means callers can iterate colors without a null check, while
         * colorAngle and textColor stay nullable.
         */
        fun fromEntity(entity: CoBrandingConfigurationEntity) = CoBrandingConfigurationItem(
            entity.colors ?: listOf(),
            entity.colorAngle,
            entity.textColor,
            entity.logoSvg,
            entity.bannerText
        )
    }
}
