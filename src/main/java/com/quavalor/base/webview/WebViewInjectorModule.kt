/*
 * Wires the web view dependencies: it generates an Android injector for WebViewProgressActivity
 * and supplies a web view launcher that uses the feature flag.
 */
package com.quavalor.base.webview

import com.quavalor.featureflag.AppFeatureFlag
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebViewInjectorModule {

    /**
     * The generated subcomponent installs BaseWebViewModule, so the presenter binding exists only
     * within this activity's injection.
     */
    @ContributesAndroidInjector(modules = [(BaseWebViewModule::class)])
    internal abstract fun contributesWebViewProgressActivity(): WebViewProgressActivity

    companion object {

        /**
         * The method sits in the companion object because an abstract module cannot hold instance
         * provider methods; with no scope, each request builds a new launcher.
         */
        @Provides
        fun providesWebViewLauncher(appFeatureFlag: AppFeatureFlag): WebViewLauncher = WebViewLauncherImpl(appFeatureFlag)
    }
}
