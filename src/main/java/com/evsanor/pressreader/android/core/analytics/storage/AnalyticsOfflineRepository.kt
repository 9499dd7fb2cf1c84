/*
 * Stores string payloads under a key in the offline table and returns them through pull, which
 * deletes all of that key's rows after reading them.
 */
package com.evsanor.pressreader.android.core.analytics.storage

class AnalyticsOfflineRepository(
    private val adapterAnalyticsOffline: AnalyticsOfflineSQLiteDbAdapter
) {
    fun push(key: String, payload: String) {
        adapterAnalyticsOffline.insert(key, payload)
    }

    fun pull(key: String): List<String> {
        val messages = adapterAnalyticsOffline.get(key)
        // The delete is skipped when nothing was read, so an empty pull writes nothing.
        if (messages.isNotEmpty()) {
            adapterAnalyticsOffline.delete(key)
        }
        return messages
    }
}
