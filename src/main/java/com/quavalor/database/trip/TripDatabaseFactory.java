/*
 * Dagger factory that yields the TripDatabase held by TripDatabaseModule; get, provideDatabase and
 * provideInstance all reduce to proxyTripDatabase. TripDatabaseComponent obtains the factory
 * through create and wraps it in DoubleCheck, so the module method is reached once per component.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDatabaseFactory
        implements Factory<TripDatabase> {
    private final TripDatabaseModule module;

    public TripDatabaseFactory(TripDatabaseModule module) {
        this.module = module;
    }

    @Override
    public TripDatabase get() {
        return provideDatabase();
    }

    public TripDatabase provideDatabase() {
        return provideInstance(this.module);
    }

    public static TripDatabase provideInstance(TripDatabaseModule instance) {
        return proxyTripDatabase(instance);
    }

    /**
     * If the module returns a null database, a NullPointerException is raised.
     */
    public static TripDatabase proxyTripDatabase(TripDatabaseModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTripDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TripDatabaseFactory create(TripDatabaseModule module) {
        return new TripDatabaseFactory(module);
    }
}
