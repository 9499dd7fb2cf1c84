package com.evsanor.pressreader.android.core.net.datasource.cache

import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Successful answers of the delivery queue kept in memory until their expiry time, keyed by the
 * activation, command and body of the request.
 */
@Singleton
class DqResponseCache @Inject constructor() {

    private class Entry(val response: DqResponse, val expiresAt: Long)

    private val entries = HashMap<String, Entry>()

    private fun key(request: DqRequest) =
        "${request.service?.serviceName}|${request.service?.activationNumber}|${request.command}|${request.body}"

    @Synchronized
    fun get(request: DqRequest): DqResponse? {
        val key = key(request)
        val entry = entries[key] ?: return null
        if (entry.expiresAt < System.currentTimeMillis()) {
            entries.remove(key)
            return null
        }
        return entry.response
    }

    @Synchronized
    fun cache(request: DqRequest, response: DqResponse, expiresAt: Long) {
        entries[key(request)] = Entry(response, expiresAt)
    }

    @Synchronized
    fun clear() = entries.clear()
}
