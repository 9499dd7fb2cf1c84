/*
 * Holds one passenger's check-in record for a flight segment and can be passed between Android
 * components as a Parcelable. The constructor fields are private and mostly nullable, so callers
 * read them through getters. Most getters replace a missing value with an empty string, false, an
 * empty list or a default ContactDetails, while a few return null as-is. Only the seat can change
 * after construction.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so every field
 * here, including the mutable seat, is written and restored, and any new field must be a type
 * Parcelize can handle.
 */
@Parcelize
data class FlightSegmentPassenger(
    private val passengerId: String?,
    private val flightId: String?,
    private val infantPassengerId: String?,
    private val title: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val bookingFirstName: String?,
    private val bookingLastName: String?,
    private val gender: String?,
    private val passengerType: String?,
    private var seat: String?,
    private val checkedIn: Boolean?,
    private val docChecksPerformed: Boolean?,
    private val boardingPassIssued: Boolean?,
    private val ccvDocCheckRequired: Boolean?,
    private val iappCheckRequired: Boolean,
    private val iappCheckPassed: Boolean,
    private val dateOfBirth: String?,
    private val nationality: String?,
    private val regulatoryDocuments: List<FlightSegmentPassengerDocument>?,
    private val frequentFlyerInfo: FrequentFlyerInfo?,
    private val contactDetails: ContactDetails?,
    private val emergencyContact: EmergencyContact?,
    private val isEuResident: Boolean?,
    private val isUsApisRequired: Boolean?,
    private val usApis: UsApis?,
    private val additionalInfo: String?
) : Parcelable {

    fun getPassengerId(): String = passengerId ?: ""

    fun getFlightId(): String = flightId ?: ""

    fun getInfantPassengerId(): String? = infantPassengerId

    fun getTitle(): String = title ?: ""

    /**
     * Unlike getLastName, this returns null when the value is missing, so callers must check for
     * null.
     */
    fun getFirstName(): String? = firstName

    fun getLastName(): String = lastName ?: ""

    fun getBookingFirstName(): String? = bookingFirstName

    fun getBookingLastName(): String = bookingLastName ?: ""

    fun getPassengerType(): String = passengerType ?: ""

    /**
     * A missing list reads as empty, so callers can iterate over the result without a null check.
     */
    fun getRegulatoryDocuments(): List<FlightSegmentPassengerDocument> = regulatoryDocuments ?: emptyList()

    fun getFrequentFlyerInfo(): FrequentFlyerInfo? = frequentFlyerInfo

    /**
     * When the value is null, each call builds a new ContactDetails(), so two calls return
     * different instances.
     */
    fun getContactDetails(): ContactDetails = contactDetails ?: ContactDetails()

    fun getEmergencyContact(): EmergencyContact? = emergencyContact

    fun getUsApis(): UsApis? = usApis

    /**
     * A missing gender reads as empty, so callers can tell an unknown gender from a male passenger.
     */
    fun getGender(): String = gender ?: ""

    fun getSeat(): String = seat ?: ""

    /**
     * A null flag reads as false, so an unknown check-in state is treated as not checked in.
     */
    fun getCheckedIn(): Boolean = checkedIn ?: false

    fun getDocChecksPerformed(): Boolean = docChecksPerformed ?: false

    fun getCcvDocCheckRequired(): Boolean = ccvDocCheckRequired ?: false

    fun getBoardingPassIssued(): Boolean = boardingPassIssued ?: false

    /**
     * These two flags are non-null constructor parameters, so they need no default.
     */
    fun getIappCheckRequired(): Boolean = iappCheckRequired

    fun getIappCheckPassed(): Boolean = iappCheckPassed

    fun getDateOfBirth(): String = dateOfBirth ?: ""

    fun getNationality(): String = nationality ?: ""

    fun isEuResident(): Boolean = isEuResident ?: false

    fun isUsApisRequired(): Boolean = isUsApisRequired ?: false

    fun getAdditionalInfo(): String = additionalInfo ?: ""

    /**
     * Seat is part of the data class's equals and hashCode, so changing it changes equality and
     * the hash while the object sits in a set or map.
     */
    fun setSeat(seatNumber: String) {
        this.seat = seatNumber
    }

    companion object {

        /**
         * The yyyy-MM-dd pattern matches a value like 1990-04-15; getDateOfBirth still returns the
         * raw string without checking it.
         */
        const val DATE_OF_BIRTH_FORMAT = "yyyy-MM-dd"
    }
}
