/*
 * Dagger module that binds MobileFirstDeepLinkConfigurationImpl wherever a
 * MobileFirstDeepLinkConfiguration is injected, without any hand-written provider.
 */
package com.quavalor.webview.support

import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfigurationImpl
import dagger.Binds
import dagger.Module

@Module
abstract class WebViewSupportModule {

    @Binds
    abstract fun providesMobileFirstDeepLinkConfiguration(
        configurationImpl: MobileFirstDeepLinkConfigurationImpl
    ): MobileFirstDeepLinkConfiguration
}
