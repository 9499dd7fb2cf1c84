/*
 * Gson model of the partner banner style: a required background and an optional text color that
 * toEntity passes through unchanged.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.google.gson.annotations.SerializedName

data class CoBrandingConfigurationPartnerBannerDto(
    @SerializedName("Background") val coBrandingConfigurationBackgroundDto: CoBrandingConfigurationBackgroundDto,
    @SerializedName("TextColor") val bannerTextColor: String?
)
