/*
 * Models each state of payment method selection as a closed set of variants, so a `when` over them
 * can cover every case; all variants except loading, idle and timeout carry the address.
 */
package com.quavalor.booking.payment.select

import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.krisflyer.profile.Address

internal sealed class PaymentSelectionState {
    class Loading : PaymentSelectionState()
    class Idle : PaymentSelectionState()
    /**
     * Only this variant holds surcharge details alongside the payment methods.
     */
    data class PaymentMethodsWithSurcharge(val paymentDetails: List<TokenPaymentDetail>, val address: Address, val surchargeDetails: SurchargeDetails) : PaymentSelectionState()
    data class PaymentMethodsWithoutSurcharge(val paymentDetails: List<TokenPaymentDetail>, val address: Address) : PaymentSelectionState()
    data class NoPaymentMethods(val address: Address) : PaymentSelectionState()
    data class TimeoutFailure(val errorCode: String) : PaymentSelectionState()
    class ErrorState(val address: Address, val message: String) : PaymentSelectionState()
}
