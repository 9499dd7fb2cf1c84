/*
 * The outcome of a check-in: either the service response or the error.
 */
package com.quavalor.msl.checkin.segment

sealed class CheckInSegmentResult {

    class Success(val response: CheckInSegmentResponse) : CheckInSegmentResult()

    class Failure(val throwable: Throwable) : CheckInSegmentResult()
}
