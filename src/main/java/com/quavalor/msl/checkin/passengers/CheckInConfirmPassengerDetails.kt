/*
 * Carries one passenger's identity, documents, contacts and check-in state for a flight as an
 * immutable value with no logic of its own.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.UsApis

/**
 * Generated equality and copy use all seventeen properties; six are nullable, including firstName
 * and seat.
 */
data class CheckInConfirmPassengerDetails(
    val passengerId: String,
    val flightId: String,
    val title: String,
    val firstName: String?,
    val lastName: String,
    val dateOfBirth: String,
    val gender: String,
    val nationality: String,
    val regulatoryDocuments: List<RegulatoryDocument>,
    val frequentFlyerInfo: FrequentFlyerInfo?,
    val contactDetails: ContactDetails,
    val emergencyContact: EmergencyContact?,
    val passengerType: String,
    val checkedIn: Boolean,
    val seat: String?,
    val isEuResident: Boolean?,
    val usApis: UsApis?
    )
