/*
 * Activity lifecycle callbacks that subscribe to the shared UID source each time an activity
 * resumes. On a successful result they log the UID, joined with the cached KrisFlyer number, to
 * GlassBox and set the plain UID on Crashlytics. The subscription is held in one field and
 * disposed when an activity pauses, so each resume and pause pair bounds a subscription. The other
 * callbacks do nothing.
 */
package com.quavalor.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider
import com.quavalor.support.uid.UidResult
import com.quavalor.support.uid.UidSharedRepository

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider

import io.reactivex.disposables.Disposable

import java.util.Arrays
import java.util.Collections

import javax.inject.Inject

class FetchUidKrisFlyerNumberHook @Inject constructor(
    private val uidSharedRepository: UidSharedRepository,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider,
    private val glassBoxAnalyticProvider: GlassBoxAnalyticProvider,
    private val firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider
) : Application.ActivityLifecycleCallbacks {

    private var disposable: Disposable? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) {
        disposable?.dispose()
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            disposable = uidSharedRepository.getUid().subscribe { uidResult ->
                if (uidResult is UidResult.UidSuccess) {
                    val uid = uidResult.uid.orEmpty()
                    val krNumber = krisFlyerProfileCacheProvider.krisFlyerNumber()
                    // Example: uid "abc" and number "123" give "abc_123", while an empty number
                    // leaves just "abc". A null uid becomes empty, giving "_123".
                    val uidKrNumber = if (krNumber.isNotEmpty()) "${uid}_${krNumber}" else uid
                    glassBoxAnalyticProvider.logEvents(event = "USER_UID", parameters = Collections.singletonMap("USER_UID", uidKrNumber))
                    firebaseCrashlyticsProvider.setUid(uid)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while getting or subscribing to the UID source are logged with the
            // activity class name and stack trace, not rethrown.
            FirebaseCrashlytics.getInstance().log("Something went wrong in ${activity.javaClass.name}\n${Arrays.toString(e.stackTrace)}")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }
}
