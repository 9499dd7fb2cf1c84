/*
 * Dagger module that binds WebViewProgressPresenter as the implementation of the progress screen's
 * presenter contract.
 */
package com.quavalor.base.webview

import dagger.Binds
import dagger.Module

@Module
abstract class BaseWebViewModule {

    @Binds
    abstract fun providesWebViewProgressPresenter(webViewProgressPresenter: WebViewProgressPresenter):
            WebViewProgressContract.Presenter
}
