/*
 * Pairs a found flag with a contact detail, which may be null.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.krisflyer.profile.ContactDetail

data class SelectedContactDetailResult(val isFound: Boolean, val contactDetail: ContactDetail?)
