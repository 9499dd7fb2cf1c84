/*
 * Holds the drawable resource ID of one payment card logo.
 */
package com.quavalor.booking.payment.select.paymenttypes

import androidx.annotation.DrawableRes

internal class PaymentTypeItem(@DrawableRes val paymentCardLogo: Int)
