/*
 * Builds the Dagger component around a caller-supplied Retrofit instance once, at construction,
 * and then hands out the preferences service through it, so callers never touch Dagger directly.
 */
package com.quavalor.mslsettingspreference

import retrofit2.Retrofit

class MslSettingsPreferencesObjectGraph(retrofit: Retrofit) {

    private val component: MslSettingsPreferencesComponent = DaggerMslSettingsPreferencesComponent.builder().mslSettingsPreferencesModule(MslSettingsPreferencesModule(retrofit)).build()

    fun settingsPreferencesService(): MslSettingsPreferencesService {
        return component.mslSettingsPreferencesService()
    }
}
