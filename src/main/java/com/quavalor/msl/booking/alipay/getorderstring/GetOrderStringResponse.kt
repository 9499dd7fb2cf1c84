/*
 * Immutable pair of an order string and a transaction identifier.
 */
package com.quavalor.msl.booking.alipay.getorderstring

import androidx.annotation.Keep

@Keep
data class GetOrderStringResponse(
    val orderString: String,
    val alipayTransactionId: String

)
