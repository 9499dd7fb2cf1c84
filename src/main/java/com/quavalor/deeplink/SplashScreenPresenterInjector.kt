/*
 * Dagger module holding the splash screen's presenter binding, installed in the
 * SplashScreenActivity injector.
 */
package com.quavalor.deeplink

import com.quavalor.splashscreen.SplashScreenContract2
import com.quavalor.splashscreen.SplashScreenPresenter
import dagger.Binds
import dagger.Module

@Module
interface SplashScreenPresenterInjector {

    /**
     * Presenter requests receive the SplashScreenPresenter instance.
     */
    @Binds
    fun providesSplashScreenPresenter(splashScreenPresenter: SplashScreenPresenter): SplashScreenContract2.Presenter
}
