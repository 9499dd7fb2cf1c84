/*
 * One metadata tag together with the list of values it carries.
 */
package com.quavalor.msl.krisworld.v2

import androidx.annotation.Keep

@Keep
data class KrisWorldMetaInfo(
        val tag: String,
        val tagValue: List<String>)
