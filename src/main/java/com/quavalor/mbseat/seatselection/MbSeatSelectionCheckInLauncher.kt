/*
 * Declares the entry point that starts check-in from seat selection. Callers pass the booking
 * reference and last name, the loaded segment response, OD messages that may be null, and two
 * boolean flags.
 */
package com.quavalor.mbseat.seatselection

import android.content.Context
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse

interface MbSeatSelectionCheckInLauncher {
    fun launchCheckInFromMbSeatSelection(
        context: Context,
        bookingReference: String,
        lastName: String,
        checkInSegmentsResponse: CheckInSegmentResponse,
        odMessagesResponse: OdMessagesResponse?,
        showTurkishTAndC: Boolean,
        shouldGoToCheckedInTab: Boolean
    )
}
