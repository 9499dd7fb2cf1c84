/*
 * Infant record where identityDocument is a nullable var, so it can be set after construction.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

/**
 * firstName and gender may be null; the other fields are required.
 */
@Keep
data class InfantDetails(
    val type: String,
    val travellerID: String,
    val title: String,
    val firstName: String?,
    val lastName: String,
    val dateOfBirth: String,
    val gender: String?,
    var identityDocument: IdentityDocument?
)
