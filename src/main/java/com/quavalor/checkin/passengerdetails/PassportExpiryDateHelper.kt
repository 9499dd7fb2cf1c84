/*
 * Checks a passport expiry date against the first segment of the current check-in session,
 * returning it reformatted for display or an empty string.
 */
package com.quavalor.checkin.passengerdetails

import com.quavalor.baseui.DateFormatter
import com.quavalor.checkin.CheckInSessionProvider
import javax.inject.Inject

class PassportExpiryDateHelper @Inject constructor(
  private val dateFormatter: DateFormatter,
  private val checkInSessionProvider: CheckInSessionProvider
) {

  // Returns the formatted expiry date only if it lies more than six months after the first departure.
  fun formatPassportExpiry(rawPassportExpiryDate: String?): String {
    val segments = checkInSessionProvider.getSegments()
    if (segments == null || segments.isEmpty()) {
      return EMPTY_STRING
    }

    if (rawPassportExpiryDate == null || rawPassportExpiryDate.isBlank()) {
      return EMPTY_STRING
    }

    // Only the first segment's departure is used, and toLocalDate drops the time of day, so the
    // comparison is by calendar day.
    val flightStartDate = dateFormatter.formatIsoDateTime(segments.first().getDepartureDateTime())
    val expirationDateValidityStart = flightStartDate.toLocalDate().plusMonths(6)
    val expiryDate = dateFormatter.formatLocalDate(rawPassportExpiryDate, PATTERN_YYYY_MM_DD_HYPHEN)

    // The check is strict: an expiry falling exactly on the six-month mark is rejected, while one
    // a day later is returned in the spaced-slash pattern.
    return if (expirationDateValidityStart < expiryDate) {
      dateFormatter.formatDate(expiryDate, PATTERN_DD_MM_YYYY_SPACED_SLASH) ?: EMPTY_STRING
    } else {
      EMPTY_STRING
    }
  }

  private companion object {
    const val EMPTY_STRING = ""
    const val PATTERN_YYYY_MM_DD_HYPHEN = "yyyy-MM-dd"
    const val PATTERN_DD_MM_YYYY_SPACED_SLASH = "dd / MM / yyyy"
  }
}
