/*
 * Builds the review-booking result by requesting payment types and pay-with-miles eligibility side
 * by side and zipping the two outputs. Payment types become a Success carrying ReviewDetails, or a
 * GenericFailure on any error. Eligibility is fetched only when the feature flag and the
 * own-airline check both pass. The zip step then picks the final ReviewBookingResult: it attaches
 * pay-with-miles data to the Success, replaces it with a login-expired or mismatch failure, or
 * passes it through unchanged.
 */
package com.quavalor.booking.review

import com.quavalor.baseui.DateFormatter
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.OriginCountryResolver
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.review.ReviewBookingResult.GenericFailure
import com.quavalor.booking.review.ReviewBookingResult.LoginExpiredFailure
import com.quavalor.booking.review.ReviewBookingResult.MessageFailure
import com.quavalor.booking.review.ReviewBookingResult.Success
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.msl.booking.BookingService
import com.quavalor.msl.booking.payment.localization.PaymentTypesResponse
import com.quavalor.paywithmiles.EligibilityPassengerResult
import com.quavalor.paywithmiles.PayWithMilesProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

class ReviewBookingLoader @Inject constructor(
    private val bookingService: BookingService,
    private val odInfoHelper: OriginCountryResolver,
    private val eligibilityDetailsFactory: EligibilityPassengerDetailsFactory,
    private val payWithMilesProvider: PayWithMilesProvider,
    private val reviewBookingHelper: ReviewBookingHelper,
    private val dateFormatter: DateFormatter,
    private val bookingFeatureFlag: BookingFeatureFlag,
    private val bookingSessionProvider: BookingSessionProvider
) {
    /**
     * Zip pairs the nth item of each stream. With one item from each side, the result is a single
     * ReviewBookingResult, and nothing is emitted until both sides have produced a value.
     */
    fun loadReviewBooking(): Observable<ReviewBookingResult> {
        val paymentTypesObservable = getPaymentTypes()
        val eligibilityPassengerResultObservable = getEligibilityResult()

        // Combines the payment types with the pay-with-miles eligibility into one result
        return Observable.zip(paymentTypesObservable, eligibilityPassengerResultObservable,
            BiFunction<ReviewBookingResult, EligibilityPassengerResult, ReviewBookingResult> { reviewBookingResult, eligibilityPassengerResult ->
                getReviewBookingResult(reviewBookingResult, eligibilityPassengerResult)
            })
    }

    /**
     * A thrown error from the service or the mapper becomes a GenericFailure item, so the zip
     * still gets a value from this side.
     */
    private fun getPaymentTypes(): Observable<ReviewBookingResult> =
        bookingService.getPaymentTypes(odInfoHelper.originCountryCode)
                .flatMap(PaymentTypesMapper)
                .onErrorReturn(ErrorMapper)

    /**
     * If pay with miles is disabled or the flights are not operated by own airlines, this emits an
     * eligibility GenericFailure instead. getReviewBookingResult treats that as the pass-through
     * case, so the payment result comes back without pay-with-miles data.
     */
    private fun getEligibilityResult(): Observable<EligibilityPassengerResult> =
            if (bookingFeatureFlag.enablePayWithMiles() && reviewBookingHelper.isFlightsOperatedByOwnAirlines()) {
                val passengerDetails = eligibilityDetailsFactory.createEligibilityPassengerDetails()
                payWithMilesProvider.getEligibilityDetails(passengerDetails)
            } else {
                Observable.just(EligibilityPassengerResult.GenericFailure())
            }

    /**
     * Order of checks matters. Payment Success with eligibility LoginExpiredFailure gives
     * LoginExpiredFailure. Eligibility MismatchFailure gives MessageFailure whatever the payment
     * result was, even GenericFailure. Every other pair returns the payment result itself,
     * enriched only when both sides are Success.
     */
    private fun getReviewBookingResult(reviewBookingResult: ReviewBookingResult, eligibilityPassengerResult: EligibilityPassengerResult): ReviewBookingResult {
        if (reviewBookingResult is Success && eligibilityPassengerResult is EligibilityPassengerResult.LoginExpiredFailure) {
            return toLoginExpiredFailure(reviewBookingResult)
        } else if (eligibilityPassengerResult is EligibilityPassengerResult.MismatchFailure) {
            // The booking session id fills the %s in the format, so the message names the session
            // in which the mismatch occurred.
            val mismatchFailureMessage = String.format(MISMATCH_FAILURE_MESSAGE_FORMAT, bookingSessionProvider.cslSession.getSessionId())
            return MessageFailure(isMslException = false, message = mismatchFailureMessage)
        } else {
            if (reviewBookingResult is Success && eligibilityPassengerResult is EligibilityPassengerResult.Success) {
                // If expiringMiles is null, the PayWithMiles below gets a null expiring-miles
                // entry.
                val payWithMiles = eligibilityPassengerResult.expiringMiles?.let {
                    // Converts a yyyy-MM-dd string to dd MMM yyyy. If formatDate returns null, the
                    // raw date string is kept.
                    val reformattedDate = dateFormatter.formatDate(
                            it.date,
                            "yyyy-MM-dd",
                            "dd MMM yyyy"
                    ) ?: it.date

                    PayWithMiles.ExpiringMiles(miles = it.miles, date = reformattedDate)
                }

                // Sets the field on the existing ReviewDetails in place, so the same Success
                // object returned below carries the pay-with-miles data.
                reviewBookingResult.reviewDetails.payWithMiles = PayWithMiles(
                        eligibilityPassengerResult.minimumMiles,
                        eligibilityPassengerResult.milesBlock,
                        eligibilityPassengerResult.conversionRateToSgd,
                        eligibilityPassengerResult.availableMiles,
                        eligibilityPassengerResult.totalAvailableMiles,
                        eligibilityPassengerResult.nonPayableAmount,
                        payWithMiles
                )
            }

            return reviewBookingResult
        }
    }

    /**
     * Rebuilds ReviewDetails from its four payment fields only, so payWithMiles falls back to its
     * null default in the failure result.
     */
    private fun toLoginExpiredFailure(reviewBookingResult: Success): LoginExpiredFailure {
        val reviewDetails = ReviewDetails(
            reviewBookingResult.reviewDetails.cardTypes,
            reviewBookingResult.reviewDetails.isGooglePayEnabled,
            reviewBookingResult.reviewDetails.isAliPayEnabled,
            reviewBookingResult.reviewDetails.isMultiCurrencyEnabled)

        return LoginExpiredFailure(reviewDetails)
    }

    /**
     * The throwable's type and message are ignored, so every error maps to the same
     * GenericFailure.
     */
    private object ErrorMapper: Function<Throwable, ReviewBookingResult> {
        override fun apply(throwable: Throwable): ReviewBookingResult = mapError(throwable)

        private fun mapError(throwable: Throwable): GenericFailure = GenericFailure()
    }

    /**
     * Used with flatMap. Each response yields exactly one Success, and card types and wallet flags
     * are copied straight from the response.
     */
    private object PaymentTypesMapper: Function<PaymentTypesResponse, Observable<ReviewBookingResult>> {
        override fun apply(paymentTypesResponse: PaymentTypesResponse): Observable<ReviewBookingResult> = mapPaymentTypes(paymentTypesResponse)

        private fun mapPaymentTypes(paymentTypesResponse: PaymentTypesResponse): Observable<ReviewBookingResult> {
            val reviewDetails = ReviewDetails(
                    cardTypes = paymentTypesResponse.getCardTypes(),
                    isGooglePayEnabled = paymentTypesResponse.isGooglePayEnabled,
                    isAliPayEnabled = paymentTypesResponse.isAliPayEnabled,
                    isMultiCurrencyEnabled = paymentTypesResponse.isMultiCurrencyEnabled
            )

            return Observable.just(Success(reviewDetails))
        }
    }

    companion object {
        private const val MISMATCH_FAILURE_MESSAGE_FORMAT = "KF Number from getProfile response not matching with the value in the request for SessionID: %s."
    }
}
