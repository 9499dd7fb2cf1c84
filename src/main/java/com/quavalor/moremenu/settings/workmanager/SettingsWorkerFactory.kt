/*
 * A WorkManager factory that builds a fresh Dagger WorkerComponent for each work request, seeded
 * with that request's WorkerParameters. It then picks a worker from the component's map of
 * RxWorker providers. The map key comes from the "settings_worker" entry in the work's input data,
 * and workerClassName only appears in the error message. Every failure, including a missing key or
 * a missing binding, is rethrown wrapped in a RuntimeException, so this factory never returns
 * null.
 */
package com.quavalor.moremenu.settings.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SettingsWorkerFactory @Inject constructor(
    private val workerComponentBuilder: WorkerComponent.Builder
) : WorkerFactory() {
    override fun createWorker(context: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? {
        // A new component is built per call, so each worker gets its own parameters injected.
        val workerComponent = workerComponentBuilder.workerParameters(params).build()
        return resolveWorker(workerClassName, workerComponent.workers(), params)
    }

    private fun resolveWorker(
        className: String,
        bindings: Map<String, Provider<RxWorker>>,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return try {
            // The value comes from an untyped map. If the entry is absent or is not a matching
            // string, the direct lookup returns null.
            val workerKey = workerParameters.inputData.keyValueMap["settings_worker"]
            var binding: Provider<RxWorker>? = bindings[workerKey]
            if (binding == null) {
                for (entry in bindings.entries) {
                    val key = entry.key
                    val value = entry.value
                    // If the input has no settings_worker entry and the map is not empty, the
                    // non-null assertion throws here, and the catch below wraps that error.
                    if (workerKey!! == key) {
                        binding = value
                        break
                    }
                }
            }

            // For example, a key "x" with no binding named "x" ends up here, and the exception is
            // wrapped below.
            if (binding == null) throw IllegalArgumentException("Missing binding for $className")
            // The provider creates a new worker instance, built with the WorkerParameters bound
            // for this request.
            binding.get()
        } catch (throwable: Exception) {
            // Any Exception is rethrown with the original kept as its cause.
            throw RuntimeException(throwable)
        }
    }
}
