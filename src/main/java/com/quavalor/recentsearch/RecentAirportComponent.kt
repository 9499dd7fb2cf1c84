/*
 * Dagger graph exposing RecentAirportProvider, wired from RecentAirportModule's database bindings.
 */
package com.quavalor.recentsearch

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RecentAirportModule::class])
interface RecentAirportComponent {
    fun recentAirportProvider(): RecentAirportProvider
}
