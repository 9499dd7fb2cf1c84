/*
 * Dagger module that binds the SDK's navigation controller and navigation bar controller as
 * singletons. The bar controller receives the same navigation controller instance that the graph
 * provides.
 */
package com.evsanor.sdk.di

import android.content.Context
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.sdk.navigation.SdkFragmentFactory
import com.evsanor.sdk.navigation.SdkNavBarController
import com.evsanor.sdk.navigation.SdkNavigationController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SdkNavigationControllerModule {

    @Provides
    @Singleton
    fun provideNavigationController(
        context: Context,
        appConfiguration: AppConfiguration,
        serviceManager: ServiceManager,
        serviceReachability: ServiceReachability
    ): NavigationController {
        // A new SdkFragmentFactory is created here; with @Singleton this happens once per
        // component.
        return SdkNavigationController(
            context, appConfiguration,
            serviceManager, serviceReachability, SdkFragmentFactory()
        )
    }

    @Provides
    @Singleton
    fun provideNavBarController(
        appConfiguration: AppConfiguration,
        navigationController: NavigationController,
        serviceManager: ServiceManager,
        serviceReachability: ServiceReachability
    ): NavigationBarController {
        // The cast requires the graph's NavigationController to be the SdkNavigationController
        // built above. If another binding supplied a different type, this would throw
        // ClassCastException.
        return SdkNavBarController(
            appConfiguration,
            navigationController as SdkNavigationController,
            serviceManager,
            serviceReachability
        )
    }
}
