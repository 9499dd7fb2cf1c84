/*
 * Pairs a required name and relation with that person's contact details.
 */
package com.quavalor.msl.checkin.passengers

data class EmergencyContact(val name: String,
                                     val relation: String,
                                     val contactDetails: ContactDetails)
