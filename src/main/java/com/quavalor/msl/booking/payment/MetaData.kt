/*
 * Immutable set of required string fields, carried by IdentityDocument.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class MetaData(
    val targetValue: String,
    val targetType: String,
    val structureId: String,
    val index: String,
    val apisEntryId: String
)
