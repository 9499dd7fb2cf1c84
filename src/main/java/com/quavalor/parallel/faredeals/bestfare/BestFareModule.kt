/*
 * Supplies the best-fare bindings: a shared cache session, a departure-month filter view-model
 * factory built from date helpers, and a filter view-model provider that combines the two.
 */
package com.quavalor.parallel.faredeals.bestfare

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateProvider
import com.quavalor.parallel.faredeals.bestfare.filter.BestFareFilterViewModelProvider
import com.quavalor.parallel.faredeals.bestfare.filter.BestFareFilterViewModelProviderImpl
import com.quavalor.parallel.faredeals.bestfare.filter.DepartureMonthFilterViewModelFactory
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSessionImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class BestFareModule {

    /**
     * The provider methods sit in the companion object so Dagger can call them without an instance
     * of the abstract module.
     */
    companion object {
        /**
         * Singleton scope makes every consumer share one cache session. The cast makes the
         * interface the binding key.
         */
        @Provides
        @Singleton
        fun providesBestFareCacheSession() = BestFareCacheSessionImpl() as BestFareCacheSession

        /**
         * This binding is unscoped, so each injection point gets a new factory.
         */
        @Provides
        fun providesDepartureMonthFilterViewModelFactory(
            dateFormatter: DateFormatter,
            dateProvider: DateProvider
        ) = DepartureMonthFilterViewModelFactory(dateFormatter, dateProvider)

        /**
         * This provider is a singleton, so it keeps the first factory and the shared cache session
         * it was built with.
         */
        @Provides
        @Singleton
        fun providesDepartureMonthFilterViewModelProvider(
            factory: DepartureMonthFilterViewModelFactory,
            cacheSession: BestFareCacheSession
        ) = BestFareFilterViewModelProviderImpl(
            factory, cacheSession
        ) as BestFareFilterViewModelProvider
    }
}
