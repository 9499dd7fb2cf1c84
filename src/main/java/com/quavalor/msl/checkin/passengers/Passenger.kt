/*
 * Gathers one traveller's identity, travel documents, contact data and check-in state for a flight
 * into one data class, combining the contact, emergency contact and frequent flyer types with the
 * segment package's UsApis.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.UsApis

/**
 * First and last name, seat, frequent flyer info and the EU-residency flag are nullable, so a null
 * isEuResident stays distinct from false.
 */
data class Passenger(val passengerId: String,
                              val flightId: String,
                              val title: String,
                              val firstName: String?,
                              val lastName: String?,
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
                              val usApis: UsApis?)
