/*
 * Submits a check-in segment request and turns the reply into a CheckInSegmentResult rather than
 * an error signal. The factory builds the request and CheckInService sends it. Each response must
 * carry the caller's booking reference. A mismatch is logged to Crashlytics and returned as
 * Failure.
 */
package com.quavalor.msl.checkin.segment

import com.crashlytics.android.Crashlytics
import com.quavalor.mismatch.MismatchException
import com.quavalor.msl.checkin.CheckInService
import io.reactivex.Observable
import javax.inject.Inject

class CheckInSegmentManager @Inject constructor(
    private val checkInService: CheckInService,
    private val checkInSegmentRequestFactory: CheckInSegmentRequestFactory
) {

    fun checkInSegments(bookingReference: String, lastName: String): Observable<CheckInSegmentResult> {
        val request = checkInSegmentRequestFactory.create(bookingReference, lastName)
        return checkInService.submitSegments(request)
            .map { checkInSegmentResponse ->
                validateResponse(checkInSegmentResponse, bookingReference)
            }
            .onErrorReturn { throwable ->
                CheckInSegmentResult.Failure(throwable)
            }
    }

    private fun validateResponse(response: CheckInSegmentResponse, bookingReference: String): CheckInSegmentResult {
        // Case is ignored because the factory upper-cases the reference, so a caller's "abc123"
        // still matches a response of "ABC123".
        if (!bookingReference.equals(response.getBookingReference(), ignoreCase = true)) {
            val mismatchException = buildMismatchException(response.getBookingReference(), bookingReference)
            logException(mismatchException)
            return CheckInSegmentResult.Failure(mismatchException)
        }
        return CheckInSegmentResult.Success(response)
    }

    private fun buildMismatchException(responseBookingReference: String, bookingReference: String): MismatchException =
        MismatchException("PNR (%s) checkin segments response not matching with the PNR (%s) in the request.".format(responseBookingReference, bookingReference))

    private fun logException(mismatchException: MismatchException) {
        try {
            // Any exception thrown while logging is swallowed, so the Failure result is still
            // returned.
            Crashlytics.logException(mismatchException)
        } catch (ex: Exception) {
            // no op
        }
    }
}
