/*
 * Requests an AliPay order string from the payment service and emits it as an OrderStringResult: a
 * response maps to Success with its order string and transaction id, and any error from the call
 * or the mapping arrives as a Failure item followed by completion.
 */
package com.quavalor.booking.payment.details.alipay.order

import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.alipay.getorderstring.GetOrderStringResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class OrderStringFetcher @Inject constructor(
    private val paymentService: BookingPaymentService,
    private val requestFactory: OrderStringRequestFactory
) {

  fun fetchOrderString(): Observable<OrderStringResult> {
    // The request is built once, when this method is called, not again for each subscription.
    val request = requestFactory.createRequest()
    return paymentService.getAliPayOrderString(request)
        .map(OrderStringMapper)
        .onErrorReturn(FailureMapper)
  }

  private object OrderStringMapper : Function<GetOrderStringResponse, OrderStringResult> {

    override fun apply(response: GetOrderStringResponse) = with(response) {
      OrderStringResult.Success(orderString, alipayTransactionId)
    }
  }

  private object FailureMapper : Function<Throwable, OrderStringResult> {

    override fun apply(error: Throwable) = OrderStringResult.Failure()
  }
}
