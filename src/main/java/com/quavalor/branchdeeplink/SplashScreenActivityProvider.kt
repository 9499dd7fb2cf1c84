/*
 * Dagger module supplying SplashScreenActivity wherever an Activity is injected, such as
 * BranchSdkProvider's constructor.
 */
package com.quavalor.branchdeeplink

import android.app.Activity
import com.quavalor.splashscreen.SplashScreenActivity
import dagger.Binds
import dagger.Module

@Module
interface SplashScreenActivityProvider {

    @Binds
    fun providesSplashScreenActivity(activity: SplashScreenActivity): Activity
}
