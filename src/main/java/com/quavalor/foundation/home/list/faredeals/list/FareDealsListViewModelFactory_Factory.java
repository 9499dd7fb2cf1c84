/*
 * Supplies FareDealsListViewModelFactory instances for dependency injection, built from providers
 * of its two dependencies. get and provideInstance ask both providers on every call.
 * newFareDealsListViewModelFactory instead takes instances that already exist.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.content.Context;

import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDealsListViewModelFactory_Factory implements Factory<FareDealsListViewModelFactory> {
    private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

    private final Provider<Context> contextProvider;

    public FareDealsListViewModelFactory_Factory(
            Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
            Provider<Context> contextProvider) {
        this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FareDealsListViewModelFactory get() {
        // Each call builds a new factory; the providers decide whether the converter and context
        // are new or shared.
        return provideInstance(cabinClassCodeConverterProvider, contextProvider);
    }

    public static FareDealsListViewModelFactory provideInstance(
            Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
            Provider<Context> contextProvider) {
        // The providers are asked in constructor order, the converter first and then the context.
        return new FareDealsListViewModelFactory(cabinClassCodeConverterProvider.get(), contextProvider.get());
    }

    public static FareDealsListViewModelFactory_Factory create(
            Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
            Provider<Context> contextProvider) {
        // create only stores the providers; nothing is built until get is called.
        return new FareDealsListViewModelFactory_Factory(cabinClassCodeConverterProvider, contextProvider);
    }

    public static FareDealsListViewModelFactory newFareDealsListViewModelFactory(
            CabinClassCodeConverter cabinClassCodeConverter,
            Context context) {
        return new FareDealsListViewModelFactory(cabinClassCodeConverter, context);
    }
}
