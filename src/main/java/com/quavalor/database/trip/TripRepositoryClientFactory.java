/*
 * Dagger factory that wraps a TripRepository in a TripStoreImpl. get, provideClient and the static
 * newInstance share a single construction path, while the static create builds the factory itself.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Not cached: every get() builds a new TripStoreImpl around a repository fetched from the provider
 * at that moment.
 */
public final class TripRepositoryClientFactory implements Factory<TripStoreImpl> {

    /**
     * Kept as a Provider so the repository is resolved at each newInstance call rather than when
     * the factory is constructed.
     */
    private final Provider<TripRepository> tripRepositoryProvider;

    @Override
    public TripStoreImpl get() {
        return provideClient();
    }

    public TripRepositoryClientFactory(Provider<TripRepository> tripRepositoryProvider) {
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    public TripStoreImpl provideClient() {
        return newInstance(tripRepositoryProvider);
    }

    public static TripStoreImpl newInstance(Provider<TripRepository> tripRepositoryProvider) {
        return new TripStoreImpl(tripRepositoryProvider.get());
    }

    public static TripRepositoryClientFactory create(Provider<TripRepository> tripRepositoryProvider) {
        return new TripRepositoryClientFactory(tripRepositoryProvider);
    }
}
