/*
 * Models every outcome of loading check-in segments. Success carries the segment and OD message
 * responses plus the Turkish terms flag, which defaults to false. Failures are split into a server
 * error with text, a mismatch, a timeout and a catch-all.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse

sealed class MbCheckInSegmentResult {
    data class Success(
        val checkInSegmentResponse: CheckInSegmentResponse,
        val odMessagesResponse: OdMessagesResponse,
        val showTurkishTAndC: Boolean = false
    ) : MbCheckInSegmentResult()

    data class CheckInFailure(val title: String, val errorMessage: String) : MbCheckInSegmentResult()
    class MismatchFailure(val throwable: Throwable) : MbCheckInSegmentResult()
    data object TimeOutFailure : MbCheckInSegmentResult()
    data object GenericFailure : MbCheckInSegmentResult()
}
