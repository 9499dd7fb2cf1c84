package com.evsanor.pressreader.android.radio.v2.util

/**
 * The counting idling resources a test registers under a name so the radio can tell it when it is
 * busy; without a test none is registered and [resource] answers null.
 */
object TestIdlingResources {

    private val resources = HashMap<String, CountingIdlingResource>()

    @JvmStatic
    fun resource(name: String): CountingIdlingResource? = synchronized(resources) { resources[name] }

    @JvmStatic
    fun register(resource: CountingIdlingResource) {
        synchronized(resources) { resources[resource.name] = resource }
    }
}
