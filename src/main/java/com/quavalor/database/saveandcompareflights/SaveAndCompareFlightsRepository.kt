/*
 * Passes reads, updates and deletes straight to the DAO service; on insert it caps the stored list
 * at MAXIMUM_SAVED_FLIGHTS entries by removing one before adding.
 */
package com.quavalor.database.saveandcompareflights

import javax.inject.Inject

class SaveAndCompareFlightsRepository @Inject constructor(
    private val saveAndCompareFlightsDaoService: SaveAndCompareFlightsDaoService
) {

    fun insert(flight: SaveAndCompareFlights): Long {
        val currentListSize = saveAndCompareFlightsDaoService.get()

        // When the limit is reached, the last saved entry is removed to make room
        if (currentListSize.size == MAXIMUM_SAVED_FLIGHTS) {
            val flightWithLastTimeStamp = currentListSize.last()
            saveAndCompareFlightsDaoService.delete(flightWithLastTimeStamp.id)
        }

        return saveAndCompareFlightsDaoService.insert(flight)
    }

    fun update(flight: SaveAndCompareFlights) {
        saveAndCompareFlightsDaoService.update(flight)
    }

    fun delete(id: Int) = saveAndCompareFlightsDaoService.delete(id)

    fun get(): List<SaveAndCompareFlights> = saveAndCompareFlightsDaoService.get()

    fun getById(id: Int): SaveAndCompareFlights = saveAndCompareFlightsDaoService.getById(id)

    companion object {
        private const val MAXIMUM_SAVED_FLIGHTS = 7
    }
}
