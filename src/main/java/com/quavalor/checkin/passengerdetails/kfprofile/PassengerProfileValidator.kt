/*
 * Tells which passenger detail groups are already filled, with each check treating blank strings
 * as absent.
 */
package com.quavalor.checkin.passengerdetails.kfprofile

import com.quavalor.msl.checkin.segment.ContactDetails
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument
import javax.inject.Inject

class PassengerProfileValidator @Inject constructor() {

  fun isDateOfBirthPresent(dateOfBirth: String?): Boolean =
    dateOfBirth != null && dateOfBirth.isNotBlank()

  /**
   * A non-blank nationality alone is enough; the passport documents are only checked when it is
   * blank.
   */
  fun isNationalityOrPassportPresent(nationality: String, passportDetails: List<FlightSegmentPassengerDocument>?) =
    nationality.isNotBlank() || hasCompletePassport(passportDetails)

  // Only the first passport document is checked; any non-blank detail counts.
  private fun hasCompletePassport(passportDetails: List<FlightSegmentPassengerDocument>?): Boolean {
    if (passportDetails == null || passportDetails.isEmpty()) {
      return false
    }

    passportDetails.forEach {
      if ("PASSPORT" == it.getType()) {
        // Returning inside forEach ends the whole method, so later passport documents are never
        // examined.
        return !(it.getDocumentNumber().isBlank() && it.getIssuingCountryCode().isBlank() && it.getExpiryDate().isBlank())
      }
    }
    return false
  }

  fun isEmailPresent(emailAddress: String) = emailAddress.isNotBlank()

  /**
   * A country code by itself counts as a phone number being present, which stops the phone fields
   * from being prefilled.
   */
  fun isPhoneNumberPresent(contactDetails: ContactDetails) =
    (contactDetails.getPhoneNumber().isNotBlank() || contactDetails.getCountryCode().isNotBlank())
}
