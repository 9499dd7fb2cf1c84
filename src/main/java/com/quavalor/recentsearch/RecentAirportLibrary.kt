/*
 * Builds its own Dagger component per instance, so each library object holds a separate database
 * instance and object graph.
 */
package com.quavalor.recentsearch

import android.content.Context

class RecentAirportLibrary(
        context: Context
) {
    private val component: RecentAirportComponent = DaggerRecentAirportComponent
            .builder()
            .recentAirportModule(RecentAirportModule(context))
            .build()

    fun recentAirportProvider(): RecentAirportProvider = component.recentAirportProvider()
}
