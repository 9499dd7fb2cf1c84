/*
 * Dagger module that receives two advertisement frameworks when it is constructed and provides
 * only one of them, chosen from the app build in the configuration.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework
import dagger.Module
import dagger.Provides

@Module
class AdvertisementModule(
    private val adManagerAdvertisementFramework: AdvertisementFramework,
    private val adMobAdvertisementFramework: AdvertisementFramework,
) {

    @Provides
    fun advertisementFramework(appConfiguration: AppConfiguration): AdvertisementFramework {
        // Builds where isKyoskoymas is true get the framework passed second to the constructor,
        // and every other build gets the first.
        return if (appConfiguration.appBuild.isKyoskoymas) {
            adMobAdvertisementFramework
        } else {
            adManagerAdvertisementFramework
        }
    }
}
