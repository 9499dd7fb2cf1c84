/*
 * Dagger module wiring the feature. It opens a private SharedPreferences file that
 * AppEngagementSharedPrefs receives through the matching @Named qualifier. It then builds the date
 * store and the view provider on top of that file.
 */
package com.quavalor.appengagement

import android.content.Context
import android.content.SharedPreferences
import com.quavalor.basesupport.DateProvider
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AppEngagementModule {

    companion object {
        const val APP_ENGAGEMENT_SHARED_PREFS = "AppEngagementSharedPrefs"
    }

    @Provides
    @Named(APP_ENGAGEMENT_SHARED_PREFS)
    fun provideAppEngagementSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(APP_ENGAGEMENT_SHARED_PREFS, Context.MODE_PRIVATE)

    @Provides
    fun providesAppEngagementDateStore(appEngagementSharedPrefs: AppEngagementSharedPrefs): AppEngagementDateStore =
            AppEngagementDateStoreImpl(appEngagementSharedPrefs)

    @Provides
    fun providesAppEngagementViewProvider(
            homeFeatureFlag: HomeFeatureFlag,
            authenticationProvider: AuthenticationProvider,
            dateValidation: AppEngagementDateValidation,
            dataStore: AppEngagementDateStore,
            dateProvider: DateProvider
    ): AppEngagementViewProvider =
            AppEngagementViewProvider(homeFeatureFlag, authenticationProvider, dateValidation, dataStore, dateProvider)
}
