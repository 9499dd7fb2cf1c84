package com.quavalor.msl.odmessages

import androidx.annotation.Keep

/**
 * One origin-destination pair of a trip, by airport code, for which the OD messages are asked.
 */
@Keep
data class OdItem(val origin: String, val destination: String)
