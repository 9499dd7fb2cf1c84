/*
 * Wraps the list of Card entries, each one a currency with its card types.
 */
package com.quavalor.msl.booking.supportedcards

import androidx.annotation.Keep

@Keep
data class SupportedCardsResponse (val cards: List<Card>)
