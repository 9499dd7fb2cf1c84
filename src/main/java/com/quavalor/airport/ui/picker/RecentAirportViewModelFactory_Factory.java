/*
 * Dagger factory for RecentAirportViewModelFactory, holding providers for the Android Context and
 * the RecentAirportViewModelProvider. get() and provideInstance resolve both providers and build a
 * new instance on every call. create wraps the providers in a new factory, and
 * newRecentAirportViewModelFactory builds directly from values that are already resolved.
 */
package com.quavalor.airport.ui.picker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportViewModelFactory_Factory implements Factory<RecentAirportViewModelFactory> {
    /**
     * The context supplied here is the one the built factory keeps for reading its header strings.
     */
    private final Provider<Context> contextProvider;

    private final Provider<RecentAirportViewModelProvider> viewModelProvider;

    public RecentAirportViewModelFactory_Factory(
            Provider<Context> contextProvider,
            Provider<RecentAirportViewModelProvider> viewModelProvider) {
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public RecentAirportViewModelFactory get() {
        return provideInstance(contextProvider, viewModelProvider);
    }

    public static RecentAirportViewModelFactory provideInstance(
            Provider<Context> contextProvider,
            Provider<RecentAirportViewModelProvider> viewModelProvider) {
        // Context is resolved first, matching the constructor's parameter order, and both
        // providers are resolved again on each call.
        return new RecentAirportViewModelFactory(
                contextProvider.get(), viewModelProvider.get());
    }

    public static RecentAirportViewModelFactory_Factory create(
            Provider<Context> contextProvider,
            Provider<RecentAirportViewModelProvider> viewModelProvider) {
        return new RecentAirportViewModelFactory_Factory(contextProvider, viewModelProvider);
    }

    public static RecentAirportViewModelFactory newRecentAirportViewModelFactory(Context context,
                                                                                 RecentAirportViewModelProvider viewModelProvider) {
        return new RecentAirportViewModelFactory(context, viewModelProvider);
    }
}
