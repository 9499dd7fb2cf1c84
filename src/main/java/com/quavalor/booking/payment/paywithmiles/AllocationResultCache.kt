/*
 * Keeps successful allocation results by Int key in a singleton-scoped instance, along with a
 * current key. put stores a result and marks its key current. getCurrent returns null until a
 * result exists under that key.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllocationResultCache @Inject constructor() {

    private var currentKey = 0
    private val results = HashMap<Int, AllocationSuccess>()

    fun put(key: Int, result: AllocationSuccess) {
        setCurrentKey(key)
        results[key] = result
    }

    fun get(key: Int): AllocationSuccess? = results[key]

    fun getCurrent() = results[currentKey]

    fun getCurrentKey() = currentKey

    fun clear() {
        // After a reset to 0, getCurrent returns null until something is put under key 0.
        currentKey = 0
        results.clear()
    }

    fun setCurrentKey(key: Int) {
        currentKey = key
    }
}
