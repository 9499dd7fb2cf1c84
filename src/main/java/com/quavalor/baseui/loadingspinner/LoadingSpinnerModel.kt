/*
 * Holds a spinner width and height that Gson reads from the JSON keys "w" and "h".
 */
package com.quavalor.baseui.loadingspinner

import com.google.gson.annotations.SerializedName

data class LoadingSpinnerModel(
    @SerializedName("w")
    val width: Int,
    @SerializedName("h")
    val height: Int
)
