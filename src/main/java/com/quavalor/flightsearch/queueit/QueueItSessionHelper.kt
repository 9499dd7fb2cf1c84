/*
 * Keeps a session expiry timestamp in the injected store. setQueueItSessionTime writes the expiry,
 * and isQueueItSessionValid compares the current clock against that stored instant.
 */
package com.quavalor.flightsearch.queueit

import java.util.Calendar

import javax.inject.Inject

class QueueItSessionHelper @Inject constructor(private val queueItSessionStore: QueueItSessionStore) {

    fun isQueueItSessionValid(): Boolean {
        val currentTime = System.currentTimeMillis()
        val sessionTime = queueItSessionStore.sessionTime
        // The session stays valid up to and including the stored millisecond; with
        // QueueItSessionStoreImpl's default of 0, an unset expiry reads as expired.
        return currentTime <= sessionTime
    }

    // Stores the session expiry as now plus the given number of minutes
    fun setQueueItSessionTime(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, time.toInt())

        queueItSessionStore.sessionTime = calendar.timeInMillis
    }


}
