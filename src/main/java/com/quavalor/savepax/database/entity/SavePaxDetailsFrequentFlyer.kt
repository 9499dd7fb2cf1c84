package com.quavalor.savepax.database.entity

import androidx.room.ColumnInfo

/**
 * Data class representing the frequent flyer details of a passenger.
 *
 * @param airlineCode The airline code associated with the frequent flyer program.
 * @param membershipNumber The membership number in the frequent flyer program.
 */
data class SavePaxDetailsFrequentFlyer(
    @ColumnInfo(name = "airline_code")
    val airlineCode: String?,
    @ColumnInfo(name = "membership_number")
    val membershipNumber: String?
)
