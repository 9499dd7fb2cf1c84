package com.quavalor.savepax.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing a saved passenger's details in the database.
 * This data class is used for storing and managing passenger information in Room.
 *
 * @param id The unique identifier for the pax (auto-generated).
 * @param title The title of the passenger.
 * @param firstName The first name of the passenger (optional).
 * @param lastName The last name of the passenger.
 * @param emailAddress The email address of the passenger.
 * @param dateOfBirth The date of birth of the passenger (optional).
 * @param gender The gender of the passenger (optional).
 * @param nationality The nationality of the passenger.
 * @param passportNumber The passport number of the passenger.
 * @param passportCountryOfIssue The country where the passport was issued.
 * @param frequentFlyer Details of the passenger's frequent flyer program (optional).
 * @param phoneNumber Details of the passenger's phone number (optional).
 * @param passengerType The type of passenger (Adult, Child, or Infant).
 * @param parentIndex Index of the parent passenger, if any.
 */
@Entity(tableName = "save_pax_details")
data class SavePaxDetails(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val title: String,
    @ColumnInfo(name = "first_name")
    val firstName: String?,
    @ColumnInfo(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "email_address")
    val emailAddress: String,
    @ColumnInfo(name = "date_of_birth")
    val dateOfBirth: String?,
    val gender: String?,
    val nationality: String,
    @ColumnInfo(name = "passport_number")
    val passportNumber: String,
    @ColumnInfo(name = "passport_country_of_issue")
    val passportCountryOfIssue: String,
    @Embedded(prefix = "frequent_flyer_")
    val frequentFlyer: SavePaxDetailsFrequentFlyer?,
    @Embedded(prefix = "phone_number_")
    val phoneNumber: SavePaxDetailsPhoneNumber?,
    @ColumnInfo(name = "passenger_type")
    val passengerType: PassengerType,
    @ColumnInfo(name = "parent_index")
    val parentIndex: Int? = null
)
