/*
 * Models each outcome of a payment attempt as one closed set of cases, so a when over
 * PaymentResult can be exhaustive. Data-free states mark progress or stop points, while failures
 * carry what the next step needs: 3DS order info, HTML and redirect URL, an error code, or the
 * authorize request and details.
 */
package com.quavalor.booking.payment

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest
import com.quavalor.msl.booking.payment.TotalFare

sealed class PaymentResult {
	data class PaymentSuccess(
		val bookingReference: String,
		val totalFare: TotalFare,
		val isCcvRequired: Boolean,
		val isIssueEmdSuccess: Boolean,
		val savedCardState: BookingSessionProvider.SAVED_CARD_STATE
	) : PaymentResult()
	/**
	 * These are plain classes, not objects, so two instances are never equal; test these states
	 * with is rather than ==.
	 */
	class PaymentProcessing : PaymentResult()
	class PaymentAborted : PaymentResult()
	class PaymentPending : PaymentResult()
	data class MismatchFailure(val message: String) : PaymentResult()
	class PaymentCancelled : PaymentResult()
	class PaymentIdleState : PaymentResult()
	class PaymentUnknownState : PaymentResult()

	data class AuthorizeTimeoutFailure(
		private val authorizeRequest: BaseBookingPaymentFdsAuthorizeRequest?,
		val details: AuthorizeDetails?
	) : PaymentResult() {

		/**
		 * The request stays private, yet it still counts in equals, hashCode and toString.
		 */
		fun getAuthorizeRequest() = authorizeRequest
	}

	data class Accept3dsRequiredFailure(
		val orderInfo: String,
		val htmlContent: String,
		val redirectUrl: String
	) : PaymentResult()

	data class Challenge3dsRequiredFailure(
		val orderInfo: String,
		val htmlContent: String,
		val redirectUrl: String
	) : PaymentResult()

	data class ChallengeCardFailure(val orderInfo: String) : PaymentResult()
	data class SessionTimeoutFailure(val errorCode: String) : PaymentResult()
}
