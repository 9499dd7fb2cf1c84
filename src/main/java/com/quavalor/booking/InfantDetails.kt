/*
 * Holds an infant traveller's details, handing the shared name and ID fields to
 * BaseTravellingPassenger.
 */
package com.quavalor.booking

import kotlinx.android.parcel.Parcelize

/**
 * Only travellerID and identityDocument can be reassigned after construction.
 */
@Parcelize
data class InfantDetails(
        override val type: String
        , override var travellerID: String
        , override val title: String
        , override val firstName: String?
        , override val lastName: String
        , val dateOfBirth: String
        , val gender: String?
        , var identityDocument: IdentityDocument?
) : BaseTravellingPassenger(type, travellerID, title, firstName, lastName)
