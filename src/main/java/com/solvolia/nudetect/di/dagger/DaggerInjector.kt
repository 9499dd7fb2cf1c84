/*
 * Builds the Dagger component once, bound to the application context, and injects the SDK with it.
 */
package com.solvolia.nudetect.di.dagger

import android.content.Context
import com.solvolia.nudetect.NuDetectSDK
import com.solvolia.nudetect.di.dagger.component.DaggerNDSdkComponent
import com.solvolia.nudetect.di.dagger.component.NDSdkComponent

open class DaggerInjector {
    private var component: NDSdkComponent? = null

    /**
     * Passing applicationContext keeps short-lived contexts out of the singleton graph. Injection
     * happens only on the first call, so an SDK passed on any later call is not injected.
     */
    open fun buildAppComponent(context: Context, sdk: NuDetectSDK) {
        if (component == null) {
            component = DaggerNDSdkComponent.builder()
                .bindsContext(context = context.applicationContext)
                .build()
            component?.inject(sdk)
        }
    }

    open fun isInitialized() = component != null
}
