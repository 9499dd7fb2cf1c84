/*
 * Supplies PushProvider instances to an injection graph. get() pulls both dependencies from their
 * providers on every call, so each call builds a new PushProvider. The static helpers build one
 * either from providers or from ready objects.
 */
package com.quavalor.support.push;

import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushProvider_Factory implements Factory<PushProvider> {
    private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

    private final Provider<PushRepository> pushRepositoryProvider;

    public PushProvider_Factory(Provider<UidSharedRepository> uidSharedRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
        this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
    }

    @Override
    public PushProvider get() {
        return provideInstance(uidSharedRepositoryProvider, pushRepositoryProvider);
    }

    public static PushProvider provideInstance(Provider<UidSharedRepository> uidSharedRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
        // Each provider is asked once per instance built. Whether it hands back a shared object
        // depends on that provider.
        return new PushProvider(uidSharedRepositoryProvider.get(), pushRepositoryProvider.get());
    }

    public static PushProvider_Factory create(Provider<UidSharedRepository> uidSharedRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
        return new PushProvider_Factory(uidSharedRepositoryProvider, pushRepositoryProvider);
    }

    public static PushProvider newPushProvider(UidSharedRepository uidSharedRepository, PushRepository pushRepository) {
        return new PushProvider(uidSharedRepository, pushRepository);
    }
}
