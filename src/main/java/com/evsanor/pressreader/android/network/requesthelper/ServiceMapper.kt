/*
 * Maps a server-mode key to a service path, with "Productive" mapped to the URL passed at first
 * creation. The chosen key is saved in SharedPreferences under debug_mode.server_mode and restored
 * at construction only when the debug_mode flag is true. getInstance keeps one instance per
 * process, so arguments passed to later calls are ignored.
 */
package com.evsanor.pressreader.android.network.requesthelper

import android.content.SharedPreferences

class ServiceMapper private constructor(productiveServiceUrl: String, private val sharedPreferences: SharedPreferences) {

    private val serviceList: Map<String, String> = mapOf(
        "Productive" to productiveServiceUrl,
        "test/dq" to "test/dq/services",
        "test/andriip" to "test/andriip-dq/services",
        "test/qa" to "test/qa/services"
    )

    var serviceKey = "Productive"

    init {
        if (sharedPreferences.getBoolean("debug_mode", false)) {
            sharedPreferences.getString("debug_mode.server_mode", "Productive")?.let { setCurrentService(it) }
        }
    }

    fun getService(): String {
        // A key not in serviceList yields an empty string.
        return serviceList[serviceKey].orEmpty()
    }

    fun setCurrentService(key: String) {
        serviceKey = key
        // apply() writes the preference asynchronously, while serviceKey changes at once.
        sharedPreferences.edit().putString("debug_mode.server_mode", key).apply()
    }

    companion object {
        @Volatile
        private var instance: ServiceMapper? = null
        fun getInstance(productiveServiceUrl: String, sharedPreferences: SharedPreferences) =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating separate instances.
                instance ?: ServiceMapper(productiveServiceUrl, sharedPreferences).also { instance = it }
            }
    }
}
