/*
 * Builds the card summary used for AliPay payments, pairing an empty string with the AliPay icon
 * drawable, creating a new instance on each read.
 */
package com.quavalor.booking.payment.details.alipay

import com.quavalor.R
import com.quavalor.booking.BookingSessionProvider

import javax.inject.Inject

class AliPaySummaryMaskHelper @Inject constructor() {
    val summaryMaskedCard: BookingSessionProvider.SummaryMaskedCard
        get() = BookingSessionProvider.SummaryMaskedCard("", R.drawable.ic_alipay)
}
