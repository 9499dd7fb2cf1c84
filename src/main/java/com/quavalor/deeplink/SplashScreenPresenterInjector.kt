package com.quavalor.deeplink

import com.quavalor.splashscreen.SplashScreenPresenter
import com.quavalor.splashscreen.SplashScreenPresenterImpl
import dagger.Binds
import dagger.Module

@Module
interface SplashScreenPresenterInjector {

    /**
     * SplashScreenPresenter requests receive a SplashScreenPresenterImpl instance.
     */
    @Binds
    fun providesSplashScreenPresenter(splashScreenPresenter: SplashScreenPresenterImpl): SplashScreenPresenter
}
