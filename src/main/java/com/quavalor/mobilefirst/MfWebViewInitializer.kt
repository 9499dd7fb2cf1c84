package com.quavalor.mobilefirst

import android.content.Context
import com.quavalor.mobilefirst.di.DaggerMfWebViewComponent
import com.quavalor.mobilefirst.di.MfWebViewComponent
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration

object MfWebViewInitializer {
    private var mfWebViewSdk: MfWebViewSdk? = null
    private var component: MfWebViewComponent? = null

    @JvmOverloads
    fun initialize(
            context: Context,
            cacheConfig: PreloadWebConfiguration = PreloadWebConfiguration()
    ) {
        // Each call builds a new component and replaces the cached SDK, which then carries the
        // given cacheConfig.
        component = DaggerMfWebViewComponent.factory().create(context)
                .also {
                    it.mfWebViewSdk().cacheConfig = cacheConfig
                    mfWebViewSdk = it.mfWebViewSdk()
                }
    }

    /**
     * Instance of MfWebViewSdk to interact with the Mobile First Web view SDK to prefetch URLs in the network
     * It will throw an [IllegalStateException] if [initialize] is not called
     */
    fun mfWebViewSdk(): MfWebViewSdk {
        // Falls back to the component when no SDK is cached. Both are null until initialize runs,
        // which leads to the exception below.
        if (mfWebViewSdk == null) {
            mfWebViewSdk = component?.mfWebViewSdk()
        }
        return mfWebViewSdk ?: throw IllegalStateException("MfWebViewSdk not initialized. \n MfWebViewInitializer.initialize(context: Context) to be called.")
    }
}
