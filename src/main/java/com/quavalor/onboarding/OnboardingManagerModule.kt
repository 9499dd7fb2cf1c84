/*
 * Dagger module that binds OnboardingDownloadManager to OnBoardingDownloader and creates that
 * downloader in a companion provider method.
 */
package com.quavalor.onboarding

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class OnboardingManagerModule {

    @Binds
    abstract fun providesOnboardingDownloader(onBoardingDownloader: OnBoardingDownloader): OnboardingDownloadManager

    @Module
    companion object {
        /**
         * JvmStatic exposes the provider as a static method on the module.
         */
        @JvmStatic
        @Provides
        fun providesActivityManager(): OnBoardingDownloader {
            return OnBoardingDownloader()
        }
    }
}
