/*
 * Gson shape of an Insider push payload; reads only the primary deep link inside its data object.
 */
package com.quavalor.insider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsiderPushModel(@SerializedName("data") val insiderPushData: InsiderPushData) {
    @Keep
    data class InsiderPushData(@SerializedName("ins_dl_primary") val insiderDeepLinkPrimary: String)
}
