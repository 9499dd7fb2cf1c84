/*
 * Lists the outcomes of a payment-details fetch: the details on success, or one of three failure
 * kinds, of which only TimeoutFailure carries an error code.
 */
package com.quavalor.krisflyer.payment

import com.quavalor.msl.payment.details.PaymentDetail

sealed class PaymentDetailsResult {

    /**
     * Equality and hash use only the detail list, so two successes with equal lists compare equal,
     * while GenericFailure and MismatchFailure keep reference equality.
     */
    class PaymentDetailsSuccess(val paymentDetails: List<PaymentDetail>) : PaymentDetailsResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is PaymentDetailsSuccess &&
                    paymentDetails == other.paymentDetails) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return paymentDetails.hashCode()
        }

        override fun toString(): String {
            return "Success(paymentDetails=$paymentDetails)"
        }
    }

    data class TimeoutFailure(val errorCode: String) : PaymentDetailsResult()

    class GenericFailure : PaymentDetailsResult()

    class MismatchFailure : PaymentDetailsResult()
}
