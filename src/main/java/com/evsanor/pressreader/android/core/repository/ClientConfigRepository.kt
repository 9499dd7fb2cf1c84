/*
 * Keeps the latest client configuration JSON in a behavior subject and derives social sign-in
 * providers from it. On creation it emits any config cached in a private file. It then fetches the
 * online config once a primary service exists, emits it and rewrites the cache. Providers
 * registered through registerNativeNetwork show up in the signIn and manageAccount maps only when
 * the current config lists them.
 */
package com.evsanor.pressreader.android.core.repository

import android.content.Context
import android.content.Intent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.socialSignIn.SocialSingInProvider
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.InputStreamReader
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientConfigRepository @Inject constructor(
        private val context: Context,
        val serviceManager: ServiceManager) {

    /**
     * Registered providers keyed by id, kept in registration order. Only these can ever appear in
     * the maps derived from the config.
     */
    private val nativeProvidersMap = LinkedHashMap<String, SocialSingInProvider>(3)
    /**
     * Set only after an online fetch succeeds, so a failed fetch lets the next primary
     * ServiceAdded event try again.
     */
    private var onlineLoaded = false
    private var cacheFileName: String = ClientConfigRepository::class.java.simpleName

    /**
     * Replays the latest config to new subscribers. The mapping getters read whichever config was
     * emitted last.
     */
    private val data: BehaviorSubject<JsonElement> = BehaviorSubject.create()

    val nativeProviders: Collection<SocialSingInProvider>
        get() = nativeProvidersMap.values

    val signInOptions: Map<String, SocialSingInProvider>
        get() = mapClientConfig("signIn")

    val hasSinglePrimarySignInOption: Boolean
        get() {
            // Each access to signInOptions rebuilds the map and rewrites isPrimary on the shared
            // provider objects.
            return signInOptions.values.size == 1 && signInOptions.values.first().isPrimary
        }

    val socialProviders: Map<String, SocialSingInProvider>
        get() = mapClientConfig("manageAccount")

    operator fun get(provider: String?): SocialSingInProvider? {
        return socialProviders[provider]
    }

    init {
        loadCachedConfig()

        // Without a primary service, the fetch waits for the ServiceAdded subscription below.
        if (serviceManager.primaryService != null) {
            loadOnlineConfig()
        }

        RxBus.getDefault().observerFor(ServiceAdded::class.java)
                .filter { it.service.isPrimary && !onlineLoaded }
                .subscribe { loadOnlineConfig() }
    }

    fun processPermissionResult() {
        processPermissionResult(socialProviders)
    }

    private fun processPermissionResult(socialProviders: Map<String, SocialSingInProvider>) {
        for (provider in socialProviders.values) {
            provider.onRequestPermissionsResult()
        }
    }

    fun processSocialSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialProviders.values.forEach { it.processSocialSignInResult(requestCode, resultCode, data) }
    }

    fun registerNativeNetwork(provider: SocialSingInProvider) {
        nativeProvidersMap[provider.id] = provider
    }

    fun get(): BehaviorSubject<JsonElement> {
        return data
    }


    /**
     * Read errors, including a missing cache file, reach the subscriber as a null config and are
     * ignored, so nothing is emitted.
     */
    private fun loadCachedConfig() {
        Single
                .fromCallable {
                    InputStreamReader(context.openFileInput(cacheFileName)).use {
                        JsonParser.parseReader(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe { config, _ -> config?.let { data.onNext(it) } }
    }


    /**
     * A successful result is emitted before it is cached, so observers get it without waiting for
     * the file write.
     */
    private fun loadOnlineConfig(): Disposable {
        return ClientConfigService.loadClientConfig()
                .subscribe { config, _ ->
                    config?.let {
                        onlineLoaded = true
                        data.onNext(config)
                        saveCacheConfig(config)
                    }


                }
    }

    /**
     * Returns an empty map until some config has been emitted.
     */
    private fun mapClientConfig(dynamicMemberName: String): Map<String, SocialSingInProvider> {
        data.value?.let {
            return mapProviders(it, dynamicMemberName)
        }
        return mapOf()
    }

    private fun mapProviders(jsonElement: JsonElement, dynamicMemberName: String): Map<String, SocialSingInProvider> {
        if (jsonElement !is JsonObject) {
            return mapOf()
        }
        // Expects ui.<dynamicMemberName>.externalSystems to be an array whose items carry name and
        // isPrimary.
        val systemsJsonObject = jsonElement.asJsonObject.getAsJsonObject("ui").getAsJsonObject(dynamicMemberName).getAsJsonArray("externalSystems")
        val mappedSystems = LinkedHashMap<String, SocialSingInProvider>(nativeProvidersMap.size)

        val primaryMapping = HashMap<String, Boolean>()
        systemsJsonObject
                .forEach {
                    val provider = it.asJsonObject
                    primaryMapping[provider["name"].asString] = provider["isPrimary"].asBoolean
                }

        // Example: the config lists a (primary) and x, and the registered providers are a and b.
        // The result is just {a}, with a.isPrimary set to true on the shared instance.
        nativeProvidersMap
                .values
                .forEach {
                    if (primaryMapping.containsKey(it.id)) {
                        it.isPrimary = primaryMapping[it.id] ?: false
                        mappedSystems[it.id] = it
                    }
                }

        return mappedSystems
    }


    /**
     * Overwrites the cache file with the config's JSON text on the io scheduler, without waiting
     * for the result.
     */
    private fun saveCacheConfig(config: JsonElement) {
        Single.fromCallable {
            context.openFileOutput(cacheFileName, Context.MODE_PRIVATE).use {
                it.write(config.toString().toByteArray())
            }

        }.subscribeOn(Schedulers.io())
                .subscribeEmpty()
    }

    enum class AuthType {
        signup, sharing
    }

}
