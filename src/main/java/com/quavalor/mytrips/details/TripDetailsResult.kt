/*
 * Outcomes of a check-in details load: Success carries both responses, Failure carries the
 * server's title and message, and Timeout and Unexpected carry no data.
 */
package com.quavalor.mytrips.details

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse

sealed class TripDetailsResult {

    data class Success(
        val checkInSegmentResponse: CheckInSegmentResponse,
        val odMessagesResponse: OdMessagesResponse
    ) : TripDetailsResult()

    /**
     * Plain classes rather than data classes, so equality is by identity and two Unexpected
     * instances are never equal. Check the type instead.
     */
    class Unexpected : TripDetailsResult()

    data class Failure(
        val title: String,
        val errorMessage: String
    ) : TripDetailsResult()

    class Timeout : TripDetailsResult()
}
