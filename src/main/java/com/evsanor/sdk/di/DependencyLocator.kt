/*
 * Wires the SDK's dependency graph. It creates the service locator, builds the singleton service
 * component and injects the locator with it. It then builds the fragment, newspaper view, radio
 * and flow components on that same service component. Along the way it adds extra locator entries,
 * optional social sign-in, the host's analytics trackers and the payment flow flag. Only the first
 * initInstance call does any of this.
 */
package com.evsanor.sdk.di

import android.content.Context
import com.evsanor.pressreader.android.core.downloading.DownloadServiceHelper
import com.evsanor.pressreader.android.core.layout.MediaContentBuilder
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository
import com.evsanor.pressreader.android.di.AdvertisementModule
import com.evsanor.pressreader.android.di.DaggerFragmentComponent
import com.evsanor.pressreader.android.di.DaggerNewspaperViewComponent
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.di.NewspaperViewComponent
import com.evsanor.pressreader.android.di.ServiceInjection
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.di.ServiceModule
import com.evsanor.pressreader.android.flow.RawHomeFeedFragmentFactory
import com.evsanor.pressreader.android.flow.di.DaggerFlowComponent
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.radio.v2.di.DaggerRadioComponent
import com.evsanor.pressreader.android.radio.v2.di.RadioComponent
import com.evsanor.pressreader.android.radio.v2.di.RadioModule
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.FakeAdvertisementFramework
import com.evsanor.sdk.PressReader
import com.evsanor.sdk.R
import com.evsanor.sdk.analytics.AnalyticsTracker

internal class DependencyLocator private constructor(context: Context, params: PressReader.Params) {

    init {
        val sl = ServiceLocator.initInstance(context)
        ServiceInjection.component = DaggerSdkServiceComponent.builder()
            .serviceModule(ServiceModule(context))
            .advertisementModule(
                AdvertisementModule(
                    FakeAdvertisementFramework(),
                    FakeAdvertisementFramework()
                )
            )
            .build()
        // The component is stored before it injects sl, and postInit runs only after that
        // injection, so the injected fields are set when postInit starts.
        ServiceInjection.component?.inject(sl)
        sl.postInit()

        // This reads ServiceInjection.component, so it must stay after the assignment above, as
        // must the three component builds further down.
        FragmentInjection.component = DaggerFragmentComponent.builder()
            .coreDependencies(ServiceInjection.component)
            .build()

        sl.appConfigurationRCUAdapter.init()

        sl.inject(MediaContentBuilder())
        sl.inject(DownloadServiceHelper(context))
        sl.inject(NoBannerPresenter())
        sl.inject(RawHomeFeedFragmentFactory())

        // Simplified SDK mode skips social sign-in. Otherwise the class is looked up by name, so
        // this file needs no compile-time reference to it. Its static init(Context,
        // ClientConfigRepository) is then invoked with a null receiver. A missing class or method
        // makes Class.forName or getDeclaredMethod throw, which aborts construction.
        if (!sl.appConfiguration.appMode.isSdkSimplifiedMode) {
            Class.forName("com.evsanor.pressreader.android.accounts.thirdparty.di.SocialSignInComponent")
                .getDeclaredMethod(
                    "init", Context::class.java, ClientConfigRepository::class.java
                )
                .invoke(null, context, sl.getClientConfigRepository())
        }

        // Each host-supplied tracker is registered in list order; an empty list registers none.
        params.trackers.forEach {
            sl.analyticsTracker.register(it.tracker)
        }

        // The resource value overwrites whatever the feature flag held, so the flag follows the
        // SDK's resources.
        val newPaymentFlowSupported = context.resources.getBoolean(R.bool.new_payment_flow_supported)
        sl.appConfiguration.features.isNewPaymentFlowEnabled = newPaymentFlowSupported

        NewspaperViewComponent.component =
            DaggerNewspaperViewComponent.builder()
                .coreDependencies(ServiceInjection.component)
                .build()

        RadioComponent.component =
            DaggerRadioComponent.builder()
                .coreDependencies(ServiceInjection.component)
                .radioModule(RadioModule())
                .build()

        FlowComponent.component =
            DaggerFlowComponent.builder()
                .coreDependencies(ServiceInjection.component)
                .build()
    }

    companion object {

        private var sInstance: DependencyLocator? = null

        /**
         * Only the first call builds the graph. Later calls are ignored, even with a different
         * context or params, and nothing here resets sInstance.
         */
        fun initInstance(context: Context, params: PressReader.Params) {
            if (sInstance == null) {
                sInstance = DependencyLocator(context, params)
            }
        }
    }
}
