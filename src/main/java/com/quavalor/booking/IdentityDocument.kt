/*
 * Carries one identity document's details plus optional metadata as a parcelable value; documentId
 * and apisMetadata are var, so they can be reassigned after construction.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so MetaData must be a type it can write.
 */
@Parcelize
data class IdentityDocument(var documentId: String,
                            val dateOfBirth: String,
                            val documentNumber: String,
                            val documentType: String,
                            val gender: String,
                            val nationality: String,
                            val issuingCountry: String,
                            var apisMetadata: MetaData?) : Parcelable
