/*
 * Dagger module that makes requests for SplashScreenContract.Presenter resolve to
 * SplashScreenPresenter, which Dagger must itself be able to build.
 */
package com.quavalor.branchdeeplink

import com.quavalor.splashscreen.SplashScreenContract
import com.quavalor.splashscreen.SplashScreenPresenter
import dagger.Binds
import dagger.Module

@Module
interface SplashScreenPresenterInjector {

    @Binds
    fun providesSplashScreenPresenter(presenter: SplashScreenPresenter): SplashScreenContract.Presenter
}
