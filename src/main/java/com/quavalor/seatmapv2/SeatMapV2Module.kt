/*
 * Supplies seat map v2 dependencies. The companion provides a composite disposable, a scheduler
 * configuration and a session provider, each once per component. The abstract binding exposes the
 * provider implementation through its public interface.
 */
package com.quavalor.seatmapv2

import com.quavalor.seatmapv2.seatmapview.common.SchedulerConfigurationImpl
import com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl
import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider
import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
abstract class SeatMapV2Module {

    companion object {
        /**
         * Because this is scoped, every injection site in one component gets the same disposable,
         * so clearing it affects all of their subscriptions.
         */
        @SeatMapScope
        @Provides
        fun providesCompositeDisposable(): CompositeDisposable = CompositeDisposable()

        @SeatMapScope
        @Provides
        fun providesSchedulerConfiguration(): SchedulerConfiguration = SchedulerConfigurationImpl()

        @SeatMapScope
        @Provides
        fun providesSeatMapSessionProvider(): SeatMapSessionProvider = SeatMapSessionProvider()
    }

    /**
     * Requests for the interface are served by the implementation, and this binding carries no
     * scope.
     */
    @Binds
    abstract fun bindsSeatMapFragmentProvider(fragmentProvider: SeatMapFragmentViewProviderImpl): SeatMapFragmentViewProvider
}
