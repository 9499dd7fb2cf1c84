/*
 * Immutable record of one identity document, with a nested MetaData value.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class IdentityDocument(
    val documentId: String,
    val dateOfBirth: String,
    val documentNumber: String,
    val documentType: String,
    val gender: String,
    val nationality: String,
    val issuingCountry: String,
    val apisMetadata: MetaData
)
