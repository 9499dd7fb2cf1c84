/*
 * Supplies remote config entries to the debug screen as a DebugRemoteConfigResult, optionally
 * filtered by key. Only when DebugConfigProvider's debug response is empty is the remote config
 * fetched and passed to updateDebugResponse; otherwise the existing debug response is used as is.
 * setRemoteConfig writes boolean overrides through the same DebugConfigProvider.
 */
package com.quavalor.debug.remoteconfig

import com.google.gson.JsonObject
import com.quavalor.debug.remoteconfig.list.RemoteConfigViewModel
import com.quavalor.featureflag.remoteconfigprovider.DebugConfigProvider
import com.quavalor.featureflag.remoteconfigprovider.RemoteConfigProvider
import io.reactivex.Observable
import javax.inject.Inject

class DebugRemoteConfigProvider @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val debugConfigProvider: DebugConfigProvider
) {
    fun fetchDebugConfig(queryString: String = ""): Observable<DebugRemoteConfigResult> {
        val jsonObject: JsonObject = debugConfigProvider.debugResponse
        // An empty object means nothing has been loaded yet, so the remote fetch runs.
        return if (jsonObject.size() == 0) {
            remoteConfigProvider
                .fetchConfig()
                .map {
                    debugConfigProvider.updateDebugResponse(it).toViewModel(queryString)
                }
                .onErrorReturn { DebugRemoteConfigResult.Success() }
        } else {
            Observable.just(jsonObject.toViewModel(queryString))
        }
    }

    fun setRemoteConfig(key: String, value: Boolean) {
        debugConfigProvider.putDebugValueBoolean(key, value)
    }

    /**
     * Example: with query "pay", a key "enablePayments" is kept and "theme" is dropped; with an
     * empty query every entry is kept.
     */
    private fun JsonObject.toViewModel(query: String): DebugRemoteConfigResult {
        val viewModels = mutableListOf<RemoteConfigViewModel>()
        // Non-primitive values are shown as their JSON text. The catch ends the loop, keeping entries
        // already added.
        try {
            for (entrySet in entrySet()) {
                val shouldFilterData = query.isNotEmpty()

                when {
                    shouldFilterData -> {
                        if (entrySet.key.contains(query, ignoreCase = true)) {
                            // Primitives go through asString, so a string value shows without its
                            // JSON quotes.
                            viewModels.add(
                                RemoteConfigViewModel(
                                    entrySet.key,
                                    if (entrySet.value.isJsonPrimitive) entrySet.value.asString else entrySet.value.toString()
                                )
                            )
                        }
                    }

                    else -> {
                        viewModels.add(
                            RemoteConfigViewModel(
                                entrySet.key,
                                if (entrySet.value.isJsonPrimitive) entrySet.value.asString else entrySet.value.toString()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DebugRemoteConfigResult.Success(viewModels)
    }
}
