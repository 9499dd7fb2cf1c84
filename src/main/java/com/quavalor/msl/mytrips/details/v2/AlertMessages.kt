/*
 * Parcelable holder pairing a flag with alert messages, so both can travel in one Bundle; messages
 * default to empty.
 */
package com.quavalor.msl.mytrips.details.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertMessages(
        val isCcv: Boolean,
        val messages: List<Message> = emptyList()) : Parcelable {

    /**
     * Timestamp is kept as an unparsed string.
     */
    @Parcelize
    data class Message(val title: String,
                       val message: String,
                       val timestamp: String) : Parcelable
}
