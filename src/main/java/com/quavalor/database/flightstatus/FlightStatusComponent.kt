/*
 * Dagger singleton component built from FlightStatusModule that exposes
 * FlightStatusRepositoryImpl.
 */
package com.quavalor.database.flightstatus

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(FlightStatusModule::class)])
interface FlightStatusComponent {
    fun getFlightStatusRepository(): FlightStatusRepositoryImpl
}
