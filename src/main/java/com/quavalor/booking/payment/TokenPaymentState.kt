/*
 * Closed set of states for loading token payment details: success holds the token list, plus
 * surcharge details when a surcharge applies, and a timeout keeps its error code.
 */
package com.quavalor.booking.payment

sealed class TokenPaymentState {

  data class TokensWithSurcharge(
    val paymentDetails: List<TokenPaymentDetail>,
    val surchargeDetails: SurchargeDetails
  ) : TokenPaymentState()

  data class TokensWithoutSurcharge(
    val paymentDetails: List<TokenPaymentDetail>
  ) : TokenPaymentState()

  class TokenPaymentIdle: TokenPaymentState()

  data class TokenTimeoutFailure(
    val errorCode: String
  ): TokenPaymentState()

  class TokenPaymentUnknown: TokenPaymentState()
}
