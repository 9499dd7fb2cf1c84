/*
 * Holds one traveller's booking details, with nullable fields for optional data; gbMinor,
 * gstDetails, identityDocument and pwmDetails are var, so they can be reassigned after
 * construction while the other fields stay fixed.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class Passenger(
    val isLeadPassenger: Boolean,
    val type: String,
    val travellerID: String,
    val title: String,
    val firstName: String?,
    val lastName: String,
    val gender: String?,
    val emailAddress: String,
    var gbMinor: Boolean?,
    val dateOfBirth: String?,
    val contactDetails: ContactDetails,
    val frequentFlyerInfo: FrequentFlyerInfo?,
    val infantDetails: InfantDetails?,
    var gstDetails: GstDetails?,
    var identityDocument: IdentityDocument?,
    var pwmDetails: PwmDetails?
)
