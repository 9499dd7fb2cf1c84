/*
 * Picks a single contact from a profile's contact list by type priority, taking the first entry of
 * each type in list order.
 */
package com.quavalor.checkin.passengerdetails.kfprofile

import com.quavalor.krisflyer.profile.ContactDetail
import javax.inject.Inject

class PassengerContactDetailsExtractor @Inject constructor() {

  // Prefers a mobile contact, then business, then home.
  fun selectPreferredContact(contactDetails: List<ContactDetail>?): ContactDetail? {
    // A null list, or one with none of the three type codes, yields null.
    var contact = contactDetails?.firstOrNull { contactItem -> CONTACT_TYPE_MOBILE == contactItem.type }
    if (contact == null) {
      contact = contactDetails?.firstOrNull { contactItem -> CONTACT_TYPE_BUSINESS == contactItem.type }
    }
    if (contact == null) {
      contact = contactDetails?.firstOrNull { contactItem -> CONTACT_TYPE_HOME == contactItem.type }
    }
    return contact
  }

  private companion object {
    const val CONTACT_TYPE_MOBILE = "M"
    const val CONTACT_TYPE_BUSINESS = "B"
    const val CONTACT_TYPE_HOME = "H"
  }
}
