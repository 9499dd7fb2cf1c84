/*
 * Immutable holder for an authorization result; the amount is a BigDecimal and the other values
 * are plain strings.
 */
package com.quavalor.msl.booking.googlepay.authorize

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class AuthorizeDetails(
    val authorizedAmount: BigDecimal,
    val approvalCode: String,
    val responseStatusCode : String,
    val orderInfo: String,
    val cardType : String
)
