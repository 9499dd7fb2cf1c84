/*
 * Wires TripDatabaseModule into TripRepository instances. The builder must receive a module before
 * build is called. initialize then wraps TripDatabaseFactory in DoubleCheck, so the database is
 * fetched from the module once. Each getTripRepository call assembles a fresh repository, DAO
 * handle and encryptor around that shared database.
 */
package com.quavalor.database.trip;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDatabaseComponent implements TripComponent {
    private Provider<TripDatabase> tripDatabaseProvider;
    private TripDatabaseModule tripDatabaseModule;

    private TripDatabaseComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.tripDatabaseModule = builder.tripDatabaseModule;
        // DoubleCheck caches the first result and returns it on later get calls, guarding that
        // first creation across threads.
        this.tripDatabaseProvider = DoubleCheck.provider(TripDatabaseFactory.create(builder.tripDatabaseModule));
    }

    @Override
    public TripRepository getTripRepository() {
        return new TripRepository(buildTripDao(), buildTripEncryptor());
    }

    private TripDao buildTripDao() {
        return TripDaoFactory.proxyTripDao(tripDatabaseModule, tripDatabaseProvider.get());
    }

    private TripDataEncryptor buildTripEncryptor() {
        // The encryption service is requested from the module again on every repository build.
        return new TripDataEncryptor(EncryptionKeyFactory.proxyEncryptionKey(tripDatabaseModule));
    }

    public static final class Builder {
        private TripDatabaseModule tripDatabaseModule;

        private Builder() {
        }

        public TripComponent build() {
            // Calling build without setModule fails here, instead of failing later on a null
            // module.
            if (tripDatabaseModule == null) {
                throw new IllegalStateException(TripDatabaseModule.class.getCanonicalName() + " must be set");
            }
            return new TripDatabaseComponent(this);
        }

        public Builder setModule(TripDatabaseModule module) {
            // A null module is rejected immediately with NullPointerException.
            this.tripDatabaseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
