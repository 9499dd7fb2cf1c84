package com.evsanor.pressreader.android.core.cobranding.domain.model

/**
 * The partner's branding of a sponsored hotzone: banner colours (a gradient when there are
 * several, at colorAngle degrees), text colour, logo address and banner text.
 */
data class CoBrandingConfigurationEntity(
    val colors: List<String>?,
    val colorAngle: Int?,
    val textColor: String?,
    val logoSvg: String,
    val bannerText: String
)
