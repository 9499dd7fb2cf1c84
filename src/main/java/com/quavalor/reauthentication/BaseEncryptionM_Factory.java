/*
 * Dagger factory for BaseEncryptionM. get calls provideInstance, which takes a Context from the
 * provider and constructs a new instance on every call. create wraps a provider, and
 * newBaseEncryptionM skips the provider for callers that already hold a Context.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEncryptionM_Factory implements Factory<BaseEncryptionM> {
    private final Provider<Context> contextProvider;

    public BaseEncryptionM_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BaseEncryptionM get() {
        return provideInstance(contextProvider);
    }

    public static BaseEncryptionM provideInstance(Provider<Context> contextProvider) {
        return new BaseEncryptionM(contextProvider.get());
    }

    public static BaseEncryptionM_Factory create(Provider<Context> contextProvider) {
        return new BaseEncryptionM_Factory(contextProvider);
    }

    public static BaseEncryptionM newBaseEncryptionM(Context context) {
        return new BaseEncryptionM(context);
    }
}
