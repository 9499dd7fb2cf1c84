/*
 * Supplies wall-clock milliseconds that order and prune saved airports.
 */
package com.quavalor.recentsearch

import javax.inject.Inject

class RecentAirportTimeProvider @Inject constructor() {
    fun now(): Long = System.currentTimeMillis()
}
