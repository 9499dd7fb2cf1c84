/*
 * Outcomes of loading review-booking data: Success and LoginExpiredFailure carry ReviewDetails,
 * MessageFailure carries text, GenericFailure carries nothing.
 */
package com.quavalor.booking.review

sealed class ReviewBookingResult {

    data class Success(
        val reviewDetails: ReviewDetails
    ) : ReviewBookingResult()

    data class LoginExpiredFailure(
        val reviewDetails: ReviewDetails
    ) : ReviewBookingResult()

    class MessageFailure(val isMslException: Boolean, val message: String) : ReviewBookingResult()

    class GenericFailure : ReviewBookingResult()

}
