/*
 * Holds a session id and page ticket, and its getters return empty strings in place of null.
 */
package com.quavalor.msl.common

import androidx.annotation.Keep

@Keep
data class CslSession(
    private val sessionId: String?,
    private val pageTicket: String?
) {
    constructor() : this("", "")

    fun getSessionId(): String = sessionId.orEmpty()

    fun getPageTicket(): String = pageTicket.orEmpty()

    companion object {
        // Same as the no-argument constructor: both values are empty.
        fun emptyInstance(): CslSession = CslSession()
    }
}
