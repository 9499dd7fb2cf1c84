/*
 * Gson model of the co-branding response; toEntity flattens its nested banner style into colors,
 * angle and text color for the domain entity.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.google.gson.annotations.SerializedName
import com.evsanor.pressreader.android.core.cobranding.domain.model.CoBrandingConfigurationEntity

data class CoBrandingConfigurationDto(
    @SerializedName("Style") val style: CoBrandingConfigurationStyleDto,
    @SerializedName("Logo") val logo: String,
    @SerializedName("BannerText") val bannerText: String
) {
    fun toEntity(): CoBrandingConfigurationEntity {
        val gradient = style.coBrandingConfigurationPartnerBannerDto.coBrandingConfigurationBackgroundDto.gradient

        // The gradient's colors win when a gradient exists; otherwise Color "X" becomes ["X"];
        // with neither, colors is null.
        val colors = gradient?.colors
            ?: style.coBrandingConfigurationPartnerBannerDto.coBrandingConfigurationBackgroundDto.color?.let { listOf(it) }

        // Only gradients carry an angle, so a plain color gives a null angle.
        val angle = gradient?.angle

        // Arguments are positional, so their order must match the entity's constructor; the logo
        // is appended directly to the fixed image prefix.
        return CoBrandingConfigurationEntity(
            colors,
            angle,
            style.coBrandingConfigurationPartnerBannerDto.bannerTextColor,
            "$BASE_URL_LOGO$logo",
            bannerText
        )
    }

    companion object {
        private const val BASE_URL_LOGO = "https://ingress-cdn.example/imageserver/v1/image/"
    }
}
