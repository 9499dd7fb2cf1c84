/*
 * Dagger factory that hands out the FlowEncryptionService from
 * TripDatabaseModule.provideEncryptionKey. The get, provideEncryptionService and provideInstance
 * methods all fall through to proxyEncryptionKey, which asks the module on every call and keeps no
 * cached service.
 */
package com.quavalor.database.trip;

import com.quavalor.dbencryption.FlowEncryptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionKeyFactory
        implements Factory<FlowEncryptionService> {
    private final TripDatabaseModule module;

    public EncryptionKeyFactory(TripDatabaseModule module) {
        this.module = module;
    }

    @Override
    public FlowEncryptionService get() {
        return provideEncryptionService();
    }

    public FlowEncryptionService provideEncryptionService() {
        return provideInstance(this.module);
    }

    public static FlowEncryptionService provideInstance(TripDatabaseModule instance) {
        return proxyEncryptionKey(instance);
    }

    /**
     * If the module yields null, this throws NullPointerException with the given message, so
     * callers never receive a null service.
     */
    public static FlowEncryptionService proxyEncryptionKey(TripDatabaseModule instance) {
        return Preconditions.checkNotNull(
                instance.provideEncryptionKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
