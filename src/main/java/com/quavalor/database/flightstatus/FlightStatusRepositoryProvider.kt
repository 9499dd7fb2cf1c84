/*
 * Builds the flight status component once per provider from a Context-backed FlightStatusModule
 * and returns its repository as the FlightStatusRepository interface.
 */
package com.quavalor.database.flightstatus

import android.content.Context

class FlightStatusRepositoryProvider(context: Context) {

    private var component = FlightStatusComponentImpl.builder().setModule(FlightStatusModule(context)).build()

    fun getFlightStatusRepository(): FlightStatusRepository {
        return component.getFlightStatusRepository()
    }
}
