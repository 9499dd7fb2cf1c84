/*
 * Dagger module that turns a Retrofit instance supplied by its constructor into an implementation
 * of the preferences service interface.
 */
package com.quavalor.mslsettingspreference

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslSettingsPreferencesModule(private val retrofit: Retrofit) {

    @Provides
    fun providesSettingsPreferencesService(): MslSettingsPreferencesService = retrofit.create(
            MslSettingsPreferencesService::class.java)
}
