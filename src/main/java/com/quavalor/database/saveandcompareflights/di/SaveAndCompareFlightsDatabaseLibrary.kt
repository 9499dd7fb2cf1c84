/*
 * Builds a Dagger component from a module made with the given Context, so each instance opens its
 * own database, and hands out the flight comparison provider from that component.
 */
package com.quavalor.database.saveandcompareflights.di

import android.content.Context

import com.quavalor.database.saveandcompareflights.SaveAndAndCompareFlightsProvider

class SaveAndCompareFlightsDatabaseLibrary(context: Context) {
    private val saveAndCompareFlightsLibraryComponent: SaveAndCompareFlightsLibraryComponent

    init {
        saveAndCompareFlightsLibraryComponent =
                DaggerSaveAndCompareFlightsLibraryComponent.builder()
                        .saveAndCompareFlightsLibraryModule(SaveAndCompareFlightsLibraryModule(context))
                        .build()
    }

    /**
     * Delegates to the component held by this instance.
     */
    fun saveAndCompareFlightsProvider(): SaveAndAndCompareFlightsProvider {
        return saveAndCompareFlightsLibraryComponent.saveAndCompareFlightsProvider()
    }

}
