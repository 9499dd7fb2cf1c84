/*
 * One fare family code with its selling classes, sent inside FareConditionsRequest.
 */
package com.quavalor.msl.fareconditions

import androidx.annotation.Keep

@Keep
data class FareFamily(
        val fareFamilyCode: String,
        val sellingClass: List<String>
)
