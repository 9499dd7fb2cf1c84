package com.quavalor.savepax.database.entity

import androidx.room.ColumnInfo

/**
 * Data class representing the phone number of a passenger.
 *
 * @param type The type of the phone number.
 * @param dialingCode The dialing code for the phone number.
 * @param areaCode The area code for the phone number (optional).
 * @param phoneNumber The actual phone number.
 */
data class SavePaxDetailsPhoneNumber(
    val type: String,
    @ColumnInfo(name = "dialing_code")
    val dialingCode: String,
    @ColumnInfo(name = "area_code")
    val areaCode: String?,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String
)
