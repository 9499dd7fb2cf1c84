/*
 * Hands each requester a new SharedPreferencesManager, since the provider carries no scope.
 */
package com.solvolia.nudetect.di.dagger.module

import com.solvolia.nudetect.SharedPreferencesManager
import dagger.Module
import dagger.Provides

@Module
class SharedPreferenceModule {
    @Provides
    fun providesSharedPreferenceManager(): SharedPreferencesManager = SharedPreferencesManager()
}
