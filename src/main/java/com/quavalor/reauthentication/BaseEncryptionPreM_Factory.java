/*
 * Dagger factory for BaseEncryptionPreM. Each get goes through provideInstance, which reads the
 * Context provider and returns a new BaseEncryptionPreM, so two calls yield two objects unless the
 * binding is scoped elsewhere. newBaseEncryptionPreM constructs one directly from a Context.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEncryptionPreM_Factory implements Factory<BaseEncryptionPreM> {
    private final Provider<Context> contextProvider;

    public BaseEncryptionPreM_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BaseEncryptionPreM get() {
        return provideInstance(contextProvider);
    }

    public static BaseEncryptionPreM provideInstance(Provider<Context> contextProvider) {
        return new BaseEncryptionPreM(contextProvider.get());
    }

    public static BaseEncryptionPreM_Factory create(Provider<Context> contextProvider) {
        return new BaseEncryptionPreM_Factory(contextProvider);
    }

    public static BaseEncryptionPreM newBaseEncryptionPreM(Context context) {
        return new BaseEncryptionPreM(context);
    }
}
