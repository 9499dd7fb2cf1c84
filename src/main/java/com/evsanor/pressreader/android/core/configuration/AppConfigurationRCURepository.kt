/*
 * Holds the remote app configuration as a string map in a BehaviorSubject. The map is first seeded
 * from an XML cache file in private app storage, then replaced by values fetched for the primary
 * service. Construction starts the asynchronous cache read, then either fetches at once or waits
 * on the RxBus for a primary service to be added. Each non-empty fetch is written back to the
 * cache file before it is emitted on the main thread. Callers subscribe to the subject or read
 * typed values from its latest map, falling back to defaults.
 */
package com.evsanor.pressreader.android.core.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.misc.Extensions
import com.evsanor.pressreader.android.utils.xml.XmlNode
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppConfigurationRCURepository @Inject constructor(
    private val context: Context,
    serviceManager: ServiceManager
) {
    /**
     * Set by either a cache read or a non-empty fetch, so it can be true before any network
     * response arrives.
     */
    var isOnlineConfigLoaded = false
        private set
    /**
     * Set only by a non-empty fetch. It stops later primary-service events from fetching again.
     */
    private var isWebConfigLoaded = false
    /**
     * The class's simple name doubles as the cache file name, so renaming the class abandons the
     * existing cache.
     */
    private var cacheFileName = AppConfigurationRCURepository::class.java.simpleName
    /**
     * Has no value until the cache read or a fetch emits, so the typed getters return their
     * defaults until then.
     */
    private val data: BehaviorSubject<Map<String, String>> = BehaviorSubject.create()

    init {
        readConfigValues()

        if(serviceManager.primaryService == null){
            // With no primary service yet, waits for one to be added; the filter skips it if the
            // web config already loaded.
            RxBus.getDefault().observerFor(ServiceAdded::class.java).filter { it.service.isPrimary && !isWebConfigLoaded }.subscribe {
                loadWebConfig(it.service)
            }
        }else{
            loadWebConfig(serviceManager.primaryService)
        }
    }

    fun get(): BehaviorSubject<Map<String, String>> = data

    /**
     * A present key yields true only when its text equals "true" ignoring case; for example, "1"
     * or "yes" give false, not the default.
     */
    fun get(key: String, defaultValue: Boolean): Boolean {
        data.value?.let {
            if (it.containsKey(key)) {
                return it[key].toBoolean()
            }
        }
        return defaultValue
    }

    /**
     * The default applies when the map is empty, the key is absent, or the parser falls back to
     * it.
     */
    fun get(key: String, defaultValue: Int): Int {
        data.value?.let {
            if (it.containsKey(key)) {
                return Extensions.tryParse(it[key], defaultValue)
            }
        }
        return defaultValue
    }

    @SuppressLint("CheckResult")
    private fun loadWebConfig(service: Service?) {
        service?.let {
            ClientConfigService
                .appConfig(it)
                .observeOn(Schedulers.io())
                .doOnSuccess { result ->
                    if (result.isEmpty()) return@doOnSuccess
                    // Builds a string-resource XML document with HTML-encoded values, which
                    // matches the format readConfigValues parses.
                    val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><resources>")
                    for (item in result) {
                        xml.append("<string name=\"${item.key}\">${TextUtils.htmlEncode(item.value)}</string>")
                    }
                    xml.append("</resources>")
                    // Overwrites the cache on every successful fetch that returns entries.
                    context.openFileOutput(cacheFileName, Context.MODE_PRIVATE).use { out ->
                        out.write(xml.toString().toByteArray())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result, error ->
                    result?.let { map ->
                        if (map.isNotEmpty()) {
                            // Only non-empty maps are published. An empty result or an error
                            // leaves the previous values in place.
                            isOnlineConfigLoaded = true
                            isWebConfigLoaded = true
                            data.onNext(map)
                        }
                    }

                    error?.let { Timber.tag("RCU FAILED").e(it) }

                })
        }
    }

    @SuppressLint("CheckResult")
    private fun readConfigValues() {
        Single
            .fromCallable {
                val config: MutableMap<String, String> = mutableMapOf()
                // When the cache file does not exist yet, this throws; the error reaches the
                // subscriber and is dropped, and no value is emitted.
                context.openFileInput(cacheFileName).use { stream ->
                    XmlNode(stream).children.forEach { stringNode ->
                        config[stringNode.getAttribute("name").lowercase(Locale.US)] = stringNode.value
                    }
                    config
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, _ ->
                result?.let {
                    // Cached keys are lowercased with Locale.US before being published.
                    isOnlineConfigLoaded = true
                    data.onNext(it)
                }
            }
    }
}
