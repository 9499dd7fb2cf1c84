/*
 * Once registered with the Application, counts the activities that are started. It writes RESUME
 * to the publisher when the count leaves zero and PAUSE when it returns to zero. If no publisher
 * is set, the count still changes but nothing is published.
 */
package com.solvolia.nudetect.data.local

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.solvolia.nudetect.data.local.model.LocationUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Publishes PAUSE when the app's last activity stops and RESUME when one starts again, so location
 * updates only run while the app is in front.
 */
class LocationLifecycle @Inject constructor(private val context: Context) : Application.ActivityLifecycleCallbacks {

    private var publisher: MutableStateFlow<LocationUpdate?>? = null
    /**
     * Activities started and not yet stopped. For example, two starts and one stop leave 1, so no
     * PAUSE is sent yet.
     */
    private var startedActivities = 0
    private var registered = false

    fun setLifeCyclePublisher(publisher: MutableStateFlow<LocationUpdate?>) {
        this.publisher = publisher
    }

    fun registerLifecycleAwareness() {
        // The flag stops a second call from registering twice. It is set even when the application
        // context is not an Application and nothing was registered.
        if (!registered) {
            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
            registered = true
        }
    }

    fun unregisterLifeCycleAwareness() {
        if (registered) {
            (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(this)
            registered = false
        }
        startedActivities = 0
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) publisher?.value = LocationUpdate.RESUME
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero when a stop arrives without a counted start.
        if (startedActivities > 0 && --startedActivities == 0) publisher?.value = LocationUpdate.PAUSE
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
