/*
 * Holds per-service analytics event switches parsed from the client config's analyticsEvents
 * object and answers whether an event may be sent. The constructor subscribes once and swaps the
 * map in on the main thread. Until that happens, the map is empty and every event counts as
 * enabled.
 */
package com.evsanor.pressreader.android.core.analytics.configuration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class AnalyticsEventsConfiguration(clientConfigRepo :ClientConfigRepository) {

    private var data = hashMapOf<String, ServiceConfiguration?>()

    /**
     * Errors from loading or parsing are swallowed, so the map keeps its previous contents.
     */
    init {
        clientConfigRepo.get().map { config ->
            val type = object : TypeToken<HashMap<String, ServiceConfiguration?>>() {}.type
            Gson().fromJson<HashMap<String, ServiceConfiguration?>>(
                    config.asJsonObject["analyticsEvents"], type
            )
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    data = config
                }, {
                })
    }

    private fun getEventConfiguration(serviceName: String, eventName: String): EventConfiguration? {
        return getServiceConfiguration(serviceName)?.events?.get(eventName)
    }

    private fun getServiceConfiguration(serviceName: String): ServiceConfiguration? {
        return data[serviceName]
    }

    fun isEventEnabled(serviceName: String, eventName: String): Boolean {
        val service = getServiceConfiguration(serviceName)
        val isDefaultEnabled = service?.defaultEnabled ?: true
        val event = getEventConfiguration(serviceName, eventName)
        // An explicit event switch wins over the service default, and the service default wins
        // over true. For example, a service with defaultEnabled false and no "open" entry gives
        // false for "open".
        return event?.enabled ?: isDefaultEnabled
    }
}
