/*
 * Immutable authorization result: authorized and base amounts as BigDecimal, plus approval code,
 * response status code and order info.
 */
package com.quavalor.msl.orb.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AuthorizeDetails(val authorizedAmount: BigDecimal,
                            val authorizedBaseAmount: BigDecimal,
                            val approvalCode: String,
                            val responseStatusCode: String,
                            val orderInfo: String)
