/*
 * Abstract persistence for a session token and an expiry time, with one reset call.
 */
package com.quavalor.flightsearch.queueit

interface QueueItSessionStore {

    var queueItToken: String

    var sessionTime: Long

    fun clearALl()

}
