/*
 * Implements the store over the SharedPreferences instance named QUEUE_IT_STORE, with one key per
 * property; every write uses apply(), so memory updates at once and disk catches up
 * asynchronously.
 */
package com.quavalor.flightsearch.queueit

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class QueueItSessionStoreImpl @Inject constructor(@param:Named("QUEUE_IT_STORE") private val sharedPreferences: SharedPreferences) :
        QueueItSessionStore {


    /**
     * clear() removes every key in this preferences file, including any beyond the two below.
     */
    override fun clearALl() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * An absent key reads as an empty string.
     */
    override var queueItToken: String
        get() = sharedPreferences.getString(QUEUE_IT_TOKEN, "")!!
        set(token) {
            sharedPreferences.edit().putString(QUEUE_IT_TOKEN, token).apply()
        }

    /**
     * An absent key reads as 0, which QueueItSessionHelper then treats as an expired session.
     */
    override var sessionTime: Long
        get() = sharedPreferences.getLong(QUEUE_IT_SESSION_TIME, 0)
        set(timeStart) {
            sharedPreferences.edit().putLong(QUEUE_IT_SESSION_TIME, timeStart).apply()
        }

    companion object {
        const val QUEUE_IT_SESSION_TIME = "queue-it-session-time"
        const val QUEUE_IT_TOKEN = "queue-it-token"
    }
}
