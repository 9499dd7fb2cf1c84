/*
 * Dagger factory that produces TripDao instances through TripDatabaseModule.provideTripDao. The
 * Provider overload resolves the database first and then delegates to the TripDatabase overload.
 * TripDatabaseComponent calls that overload directly with its cached database. If the module
 * returns a null DAO, a NullPointerException is raised.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDaoFactory implements Factory<TripDao> {
    private TripDatabaseModule module;

    private Provider<TripDatabase> tripDatabaseProvider;

    public TripDaoFactory(TripDatabaseModule module, Provider<TripDatabase> tripDatabaseProvider) {
        this.module = module;
        this.tripDatabaseProvider = tripDatabaseProvider;
    }

    @Override
    public TripDao get() {
        return provideDao();
    }

    public TripDao provideDao() {
        return proxyTripDao(module, tripDatabaseProvider);
    }

    /**
     * Resolves the provider on every call, so no database reference is held between calls.
     */
    public static TripDao proxyTripDao(TripDatabaseModule instance, Provider<TripDatabase> tripDatabaseProvider) {
        return proxyTripDao(instance, tripDatabaseProvider.get());
    }

    public static TripDao proxyTripDao(TripDatabaseModule instance, TripDatabase tripDatabase) {
        return Preconditions.checkNotNull(
                instance.provideTripDao(tripDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
