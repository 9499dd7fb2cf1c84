/*
 * Declares Dagger Android injectors for the three entry activities, each generated subcomponent
 * installing only the listed modules. Since each subcomponent binds its own Activity, an Activity
 * request resolves to whichever of these activities is being injected.
 */
package com.quavalor.deeplink

import com.quavalor.foundation.DeepLinkActivity
import com.quavalor.splashscreen.DeepLinkNavActivity
import com.quavalor.splashscreen.SplashScreenActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SplashActivityInjectorsModule {

    @ContributesAndroidInjector(modules = [DeepLinkActivityInjector::class])
    fun contributesDeepLinkActivity(): DeepLinkActivity

    @ContributesAndroidInjector(modules = [DeepLinkScreenActivityInjector::class])
    fun contributesDeepLinkNavActivity(): DeepLinkNavActivity

    @ContributesAndroidInjector(modules = [SplashScreenPresenterInjector::class, SplashScreenActivityProvider::class])
    fun contributesSplashScreenActivity(): SplashScreenActivity
}
