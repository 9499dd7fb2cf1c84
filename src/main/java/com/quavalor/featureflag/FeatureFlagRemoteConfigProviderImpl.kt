/*
 * Supplies feature flag values from Firebase Remote Config, seeded at construction with defaults
 * read from a bundled JSON resource. fetchConfig starts a 15-second timer and a fetch together,
 * and the shared timeout flag decides whether the timer also reports. The caller's subject gets
 * true when the fetch completes, and also when the timer fires first, so a slow fetch can emit
 * twice. Each call also replaces the real-time update listener, and the getters read whichever
 * values are currently active.
 */
package com.quavalor.featureflag

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeatureFlagRemoteConfigProviderImpl @Inject constructor(val context: Context) : FeatureFlagRemoteConfigProvider {
    private var fireBaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // Stays true until the fetch completes; the timer then reports a timeout
    internal var timeout = true
    private var timeoutMilliseconds = TimeUnit.SECONDS.toMillis(15)
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null
    init {
        // Fetches are throttled to one per hour (3600 s); fetchConfig gets around this by passing
        // 0 to fetch.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
            .build()
        fireBaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // These defaults answer every getter until a fetched config is activated.
        fireBaseRemoteConfig.setDefaultsAsync(getDefaultJsonToMap())
    }

    private fun getDefaultJsonToMap(): Map<String, Any> {
        return context.resources.openRawResource(R.raw.remote_config).bufferedReader().use {
            val jsonMap = Gson().fromJson(it.readText(), JsonObject::class.java)
            // Gson reads JSON numbers as Double, so whole values are turned into Long: 3.0 becomes
            // 3L, while 2.5 stays a Double.
            Gson().fromJson<HashMap<String, Any>>(jsonMap, object: TypeToken<HashMap<String, Any>>() {}.type)
                .mapValues { (_, value) -> if (value is Double && value == value.toLong().toDouble()) value.toLong() else value }
        }
    }

    private fun setTimeout(fetchFeatureFlagPublishSubject: PublishSubject<Boolean>) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside the task stops this one-shot timer's thread; each fetchConfig
                // call creates its own timer.
                timer.cancel()
                if (timeout) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Firebase Remote Config fetch timeout"))
                    fetchFeatureFlagPublishSubject.onNext(true)
                }

            }
        }, timeoutMilliseconds)
    }

    override fun fetchConfig(fetchFeatureFlagPublishSubject: PublishSubject<Boolean>) {
        timeout = true
        setTimeout(fetchFeatureFlagPublishSubject)
        fireBaseRemoteConfig.fetch(0L)
            .addOnCompleteListener { task ->
                timeout = false
                // The subject is signalled even when the fetch fails, which leaves the previously
                // active or default values in place.
                if (task.isSuccessful) {
                    fireBaseRemoteConfig.activate()
                }
                fetchFeatureFlagPublishSubject.onNext(true)
            }
        // Dropping the old registration keeps repeated fetchConfig calls from stacking listeners.
        configUpdateRegistration?.remove()
        configUpdateRegistration = fireBaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                return
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Pushed updates go live right away, without waiting for another fetchConfig call.
                fireBaseRemoteConfig.activate()
            }
        })
    }

    override fun getBoolean(attributeName: String): Boolean {
        return fireBaseRemoteConfig.getBoolean(attributeName)
    }

    override fun getDouble(attributeName: String): Double {
        return fireBaseRemoteConfig.getDouble(attributeName)
    }

    override fun getLong(attributeName: String): Long {
        return fireBaseRemoteConfig.getLong(attributeName)
    }

    override fun getString(attributeName: String): String {
        return fireBaseRemoteConfig.getString(attributeName)
    }
}
