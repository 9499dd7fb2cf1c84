/*
 * Declares the SDK's root Dagger component, combining the core modules with the SDK navigation
 * module. DependencyLocator builds its generated DaggerSdkServiceComponent and stores it as
 * ServiceInjection.component.
 */
package com.evsanor.sdk.di

import com.evsanor.pressreader.android.core.net.di.ApiModule
import com.evsanor.pressreader.android.core.net.di.NetModule
import com.evsanor.pressreader.android.di.AdvertisementModule
import com.evsanor.pressreader.android.di.ArticleLayoutManagerModule
import com.evsanor.pressreader.android.di.BaseCoreModule
import com.evsanor.pressreader.android.di.PaymentFlowModule
import com.evsanor.pressreader.android.di.RepositoryModule
import com.evsanor.pressreader.android.di.ServiceComponent
import com.evsanor.pressreader.android.di.ServiceModule
import com.evsanor.pressreader.android.di.ViewModelModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ViewModelModule::class,
        ServiceModule::class,
        PaymentFlowModule::class,
        NetModule::class,
        RepositoryModule::class,
        ApiModule::class,
        SdkNavigationControllerModule::class,
        AdvertisementModule::class,
        ArticleLayoutManagerModule::class,
        BaseCoreModule::class
    ]
)
interface SdkServiceComponent : ServiceComponent
