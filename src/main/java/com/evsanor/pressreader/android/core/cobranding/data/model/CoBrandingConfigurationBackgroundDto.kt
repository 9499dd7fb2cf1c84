/*
 * Gson model of a banner background, holding an optional gradient or an optional single color
 * string.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.google.gson.annotations.SerializedName

data class CoBrandingConfigurationBackgroundDto(
    @SerializedName("Gradient") val gradient: CoBrandingConfigurationGradientDto?,
    @SerializedName("Color") val color: String?
)
