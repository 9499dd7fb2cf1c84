/*
 * Dagger component backed by SaveAndCompareFlightsLibraryModule; its @Singleton bindings live as
 * long as one built component instance, which exposes the provider.
 */
package com.quavalor.database.saveandcompareflights.di

import com.quavalor.database.saveandcompareflights.SaveAndAndCompareFlightsProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [SaveAndCompareFlightsLibraryModule::class])
interface SaveAndCompareFlightsLibraryComponent {
    fun saveAndCompareFlightsProvider(): SaveAndAndCompareFlightsProvider
}
