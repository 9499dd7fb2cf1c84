/*
 * Holds only the downloadAvailable flag, which the catalog response also carries.
 */
package com.quavalor.msl.elibrary.downloadcondition

import androidx.annotation.Keep

@Keep
data class ELibraryDownloadConditionResponse(
    val downloadAvailable: Boolean
)
