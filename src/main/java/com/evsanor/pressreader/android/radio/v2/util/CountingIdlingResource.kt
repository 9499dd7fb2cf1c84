/*
 * Espresso idling resource that reports busy while an atomic counter is above zero; increment adds
 * one pending task, and fullDecrement clears them all and notifies Espresso's callback.
 */
package com.evsanor.pressreader.android.radio.v2.util

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

class CountingIdlingResource(private val resourceName: String) : IdlingResource {
    private val counter = AtomicInteger(0)
    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    /**
     * Resets to zero rather than subtracting one, and notifies even when already idle.
     */
    fun fullDecrement() {
        counter.set(0)
        resourceCallback?.onTransitionToIdle()
    }

    override fun getName(): String = resourceName

    fun increment() {
        counter.getAndIncrement()
    }

    override fun isIdleNow(): Boolean = counter.get() == 0

    override fun registerIdleTransitionCallback(resourceCallback: IdlingResource.ResourceCallback) {
        this.resourceCallback = resourceCallback
    }
}
