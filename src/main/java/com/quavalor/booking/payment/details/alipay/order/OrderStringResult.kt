/*
 * Outcome of a fetch: Failure holds no data; Success holds the order string and transaction id.
 */
package com.quavalor.booking.payment.details.alipay.order

sealed class OrderStringResult {

  class Failure : OrderStringResult()

  data class Success(
      val orderString: String,
      val transactionId: String
  ) : OrderStringResult()
}
