/*
 * Dagger factory for RecentAirportViewModelProvider, holding providers for the RecentAirportStore
 * and the AirportProvider. Every get() or provideInstance call resolves both providers and
 * constructs a new instance. create returns a new factory around the providers, and
 * newRecentAirportViewModelProvider builds from values that are already resolved.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.recentsearch.RecentAirportStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportViewModelProvider_Factory implements Factory<RecentAirportViewModelProvider> {
    /**
     * Kept unresolved until get(), so building this factory does not resolve the store.
     */
    private final Provider<RecentAirportStore> recentAirportStoreProvider;

    private final Provider<AirportProvider> airportProvider;

    public RecentAirportViewModelProvider_Factory(
            Provider<RecentAirportStore> recentAirportStoreProvider,
            Provider<AirportProvider> airportProvider) {
        this.recentAirportStoreProvider = recentAirportStoreProvider;
        this.airportProvider = airportProvider;
    }

    @Override
    public RecentAirportViewModelProvider get() {
        return provideInstance(recentAirportStoreProvider, airportProvider);
    }

    public static RecentAirportViewModelProvider provideInstance(
            Provider<RecentAirportStore> recentAirportStoreProvider,
            Provider<AirportProvider> airportProvider) {
        // The store comes first, then the airport provider, matching the constructor's parameter
        // order.
        return new RecentAirportViewModelProvider(
                recentAirportStoreProvider.get(), airportProvider.get());
    }

    public static RecentAirportViewModelProvider_Factory create(
            Provider<RecentAirportStore> recentAirportStoreProvider,
            Provider<AirportProvider> airportProvider) {
        return new RecentAirportViewModelProvider_Factory(recentAirportStoreProvider, airportProvider);
    }

    public static RecentAirportViewModelProvider newRecentAirportViewModelProvider(
            RecentAirportStore recentAirportStore, AirportProvider airportProvider) {
        return new RecentAirportViewModelProvider(recentAirportStore, airportProvider);
    }
}
