/*
 * Dagger module that binds BranchDeepLinkNavActivity as Activity and BranchDeepLinkNavPresenter as
 * the splash screen presenter, so both can be injected through those types.
 */
package com.quavalor.branchdeeplink

import android.app.Activity
import com.quavalor.splashscreen.BranchDeepLinkNavActivity
import com.quavalor.splashscreen.BranchDeepLinkNavPresenter
import com.quavalor.splashscreen.SplashScreenContract
import dagger.Binds
import dagger.Module

@Module
interface BranchDeepLinkScreenActivityInjector {

    @Binds
    fun providesBranchDeepLinkNavActivity(activity: BranchDeepLinkNavActivity): Activity

    @Binds
    fun providesBranchDeepLinkNavPresenter(presenter: BranchDeepLinkNavPresenter): SplashScreenContract.Presenter
}
