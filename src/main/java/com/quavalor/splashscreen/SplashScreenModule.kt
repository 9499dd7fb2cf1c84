/*
 * Dagger module that provides the private SharedPreferences file read by
 * SplashScreenNavigationPrefs, under a qualifier name that keeps it apart from other
 * SharedPreferences bindings.
 */
package com.quavalor.splashscreen

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
abstract class SplashScreenModule {

    @Module
    companion object {
        @Provides
        @Named("SplashScreenNavigationSharedPrefs")
        @JvmStatic
        fun provideNavigationSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(
                SplashScreenNavigationPrefs.SHARED_PREFS_ID,
                Context.MODE_PRIVATE
            )
    }
}
