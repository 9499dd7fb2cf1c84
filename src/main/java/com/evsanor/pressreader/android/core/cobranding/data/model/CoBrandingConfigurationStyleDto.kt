/*
 * Gson reads the "PartnerBanner" JSON object into the single banner property.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.google.gson.annotations.SerializedName

data class CoBrandingConfigurationStyleDto(
    @SerializedName("PartnerBanner") val coBrandingConfigurationPartnerBannerDto: CoBrandingConfigurationPartnerBannerDto
)
