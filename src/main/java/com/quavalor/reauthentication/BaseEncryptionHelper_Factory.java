/*
 * Dagger factory that builds a BaseEncryptionHelper from a Context provider. get delegates to
 * provideInstance, which reads the provider each time and constructs a fresh helper. create wraps
 * a provider, and newBaseEncryptionHelper builds from a Context the caller already holds.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEncryptionHelper_Factory implements Factory<BaseEncryptionHelper> {
    private final Provider<Context> contextProvider;

    public BaseEncryptionHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BaseEncryptionHelper get() {
        return provideInstance(contextProvider);
    }

    /**
     * Nothing is cached here, so any sharing of one helper must come from a scoping wrapper around
     * this factory.
     */
    public static BaseEncryptionHelper provideInstance(Provider<Context> contextProvider) {
        return new BaseEncryptionHelper(contextProvider.get());
    }

    public static BaseEncryptionHelper_Factory create(Provider<Context> contextProvider) {
        return new BaseEncryptionHelper_Factory(contextProvider);
    }

    public static BaseEncryptionHelper newBaseEncryptionHelper(Context context) {
        return new BaseEncryptionHelper(context);
    }
}
