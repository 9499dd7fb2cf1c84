/*
 * Dagger bindings for onboarding: a Retrofit-backed OnBoardingService, a request carrying the
 * build's version name, and the system ActivityManager.
 */
package com.quavalor.onboarding

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import com.quavalor.common.BuildInfoProvider

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class OnBoardingModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideOnBoardingService(retrofit: Retrofit): OnBoardingService {
            return retrofit.create(OnBoardingService::class.java)
        }

        @JvmStatic
        @Provides
        fun providesOnBoardingRequest(buildInfoProvider: BuildInfoProvider): OnBoardingRequest {
            // Only the version is set here, so deviceType keeps its default of "Android".
            return OnBoardingRequest(version = buildInfoProvider.getVersionName())
        }

        @JvmStatic
        @Provides
        fun providesActivityManager(application: Application): ActivityManager {
            // getSystemService returns a general object, so it is cast to ActivityManager.
            return application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
    }
}
