/*
 * Pairs a metadata type with its list of tag entries.
 */
package com.quavalor.msl.krisworld.v2

import androidx.annotation.Keep

@Keep
data class KrisWorldMetaDataResponse(
        val type: String,
        val info: List<KrisWorldMetaInfo>)
