/*
 * Dagger singleton component whose only exposed binding is the preferences service, built from
 * MslSettingsPreferencesModule.
 */
package com.quavalor.mslsettingspreference

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [MslSettingsPreferencesModule::class])
interface MslSettingsPreferencesComponent {
    fun mslSettingsPreferencesService(): MslSettingsPreferencesService
}
