/*
 * Closed set of outcomes the AliPay payment chain can emit, each a singleton object, so the
 * presenter's when covers every case by identity.
 */
package com.quavalor.booking.payment.details.alipay

sealed class AliPayPaymentResult {
    object Success : AliPayPaymentResult()
    object OrderStringUnavailable : AliPayPaymentResult()
    object Cancelled : AliPayPaymentResult()
    object PaymentFailed : AliPayPaymentResult()
    object Pending : AliPayPaymentResult()
    object Error : AliPayPaymentResult()
    object Unsupported : AliPayPaymentResult()
    object UnhandledFailure : AliPayPaymentResult()
}
