/*
 * Holds one kfTier string, the same single-field shape as the catalog request.
 */
package com.quavalor.msl.elibrary.downloadcondition

import androidx.annotation.Keep

@Keep
data class ELibraryDownloadConditionRequest(
    val kfTier: String
)
