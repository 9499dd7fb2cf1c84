/*
 * Single-field request value holding kfNumber, which @Keep preserves under code shrinking.
 */
package com.quavalor.msl.payment.details

import androidx.annotation.Keep

@Keep
data class PaymentDetailsRequest(val kfNumber: String)
