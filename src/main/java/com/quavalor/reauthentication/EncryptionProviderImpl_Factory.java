/*
 * Dagger factory for EncryptionProviderImpl. create stores a Context provider, and get delegates
 * to provideInstance, which reads that provider and constructs a new EncryptionProviderImpl on
 * every call. newEncryptionProviderImpl does the same construction for callers that hold a
 * Context, bypassing the provider.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionProviderImpl_Factory implements Factory<EncryptionProviderImpl> {
    private final Provider<Context> contextProvider;

    public EncryptionProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EncryptionProviderImpl get() {
        return provideInstance(contextProvider);
    }

    /**
     * It is static so generated component code can build an instance without a factory object.
     */
    public static EncryptionProviderImpl provideInstance(Provider<Context> contextProvider) {
        return new EncryptionProviderImpl(contextProvider.get());
    }

    public static EncryptionProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new EncryptionProviderImpl_Factory(contextProvider);
    }

    public static EncryptionProviderImpl newEncryptionProviderImpl(Context context) {
        return new EncryptionProviderImpl(context);
    }
}
