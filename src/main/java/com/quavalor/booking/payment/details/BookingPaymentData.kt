package com.quavalor.booking.payment.details

import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails

/**
 * What the payment screen was opened with, read from its intent: the booking's segment ids and
 * the miles allocated to it, if any.
 */
data class BookingPaymentData(val segmentIdList: List<String>, val allocateMilesDetails: AllocateMilesDetails?)
