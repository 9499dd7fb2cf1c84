/*
 * Dagger module binding SplashScreenActivity as the Activity for its injector.
 */
package com.quavalor.deeplink

import android.app.Activity
import com.quavalor.splashscreen.SplashScreenActivity
import dagger.Binds
import dagger.Module

@Module
interface SplashScreenActivityProvider {

    @Binds
    fun providesSplashScreenActivity(activity: SplashScreenActivity): Activity
}
