/*
 * Decides whether a card expiry string in month/year form is still valid against the device
 * calendar, returning false for null, malformed or past input.
 */
package com.quavalor.booking.payment.details

import java.util.Calendar
import javax.inject.Inject

class CardExpiryValidator @Inject constructor() {

    fun isExpiryDateValid(expiryDate: String?): Boolean {
        if (expiryDate != null) {
            try {
                val calendar = Calendar.getInstance()
                val currentMonth = calendar.get(Calendar.MONTH)
                // Keeps the last two digits of the four-digit year so it can be compared with the
                // card's two-digit year.
                val currentYearLastDigits = calendar.get(Calendar.YEAR).toString().substring(2).toInt()
                val dateSplitByMonthAndYear = expiryDate.split("/")

                // A month part that is not exactly two characters skips to the final false; a
                // missing year part or non-numeric text throws and is caught below.
                if (dateSplitByMonthAndYear[0].length == 2) {
                    val cardExpiryMonth = dateSplitByMonthAndYear[0].toInt()
                    val cardExpiryYear = dateSplitByMonthAndYear[1].toInt()

                    if (currentYearLastDigits < cardExpiryYear)
                        return true

                    // Calendar.MONTH is zero-based, so the card stays valid during its expiry month
                    return currentYearLastDigits == cardExpiryYear &&
                            currentMonth < cardExpiryMonth
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }
}
