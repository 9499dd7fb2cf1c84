/*
 * Dagger component that assembles the WebView, data-source and network modules; its factory takes
 * the Context as a bound instance and exposes the scoped MfWebViewSdk.
 */
package com.quavalor.mobilefirst.di

import android.content.Context
import com.quavalor.mobilefirst.MfWebViewSdk
import dagger.BindsInstance
import dagger.Component

@MfWebViewScope
@Component(
    modules = [
        MfWebViewModule::class,
        MfDataSourceModule::class,
        MfNetworkModule::class,
    ]
)
interface MfWebViewComponent {
    @MfWebViewScope
    fun mfWebViewSdk(): MfWebViewSdk
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
        ): MfWebViewComponent
    }

}
