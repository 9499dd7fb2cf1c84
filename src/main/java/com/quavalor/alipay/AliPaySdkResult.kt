/*
 * Closed set of AliPay payment outcomes: one success that carries data, and three kinds of
 * failure.
 */
package com.quavalor.alipay

sealed class AliPaySdkResult {

    data class Success(val tradeNumber: String, val aliPayPaymentResult: String) : AliPaySdkResult()

    /**
     * These failure classes do not override equals, so check them with is rather than ==.
     */
    class CancellationFailure : AliPaySdkResult()

    class PaymentFailure : AliPaySdkResult()

    class UnhandledFailure : AliPaySdkResult()
}
