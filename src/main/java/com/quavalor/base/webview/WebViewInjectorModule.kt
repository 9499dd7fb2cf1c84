package com.quavalor.base.webview

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebViewInjectorModule {

    /**
     * Presenter bindings from BaseWebViewModule exist only inside this activity's generated
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [(BaseWebViewModule::class)])
    internal abstract fun contributesWebViewProgressActivity(): WebViewProgressActivity
}
