package com.quavalor.database.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Not cached: every get() builds a new TripDaoImpl2 around a repository fetched from the provider
 * at that moment.
 */
public final class TripRepositoryClientFactory implements Factory<TripDaoImpl2> {

    private final Provider<TripRepository> tripRepositoryProvider;

    @Override
    public TripDaoImpl2 get() {
        return provideClient();
    }

    public TripRepositoryClientFactory(Provider<TripRepository> tripRepositoryProvider) {
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    public TripDaoImpl2 provideClient() {
        return newInstance(tripRepositoryProvider);
    }

    /**
     * The provider is resolved here, not when the factory is created.
     */
    public static TripDaoImpl2 newInstance(Provider<TripRepository> tripRepositoryProvider) {
        return new TripDaoImpl2(tripRepositoryProvider.get());
    }

    public static TripRepositoryClientFactory create(Provider<TripRepository> tripRepositoryProvider) {
        return new TripRepositoryClientFactory(tripRepositoryProvider);
    }
}
