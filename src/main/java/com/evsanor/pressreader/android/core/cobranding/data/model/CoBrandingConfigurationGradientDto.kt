/*
 * Gson model of a banner gradient: its angle and its list of color strings.
 */
package com.evsanor.pressreader.android.core.cobranding.data.model

import com.google.gson.annotations.SerializedName

data class CoBrandingConfigurationGradientDto(
    @SerializedName("Angle") val angle: Int,
    @SerializedName("Colors") val colors: List<String>
)
