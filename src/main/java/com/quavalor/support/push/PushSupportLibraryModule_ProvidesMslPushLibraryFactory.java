/*
 * Wraps the module's providesMslPushLibrary method as a factory. get() reads Retrofit from its
 * provider and calls the module through proxyProvidesMslPushLibrary, which rejects a null result.
 * The component calls that static proxy directly with its stored Retrofit, skipping the provider
 * path.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushSupportLibraryModule_ProvidesMslPushLibraryFactory implements Factory<MslPushLibrary> {
    private final PushSupportLibraryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PushSupportLibraryModule_ProvidesMslPushLibraryFactory(PushSupportLibraryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MslPushLibrary get() {
        return provideInstance(module, retrofitProvider);
    }

    public static MslPushLibrary provideInstance(PushSupportLibraryModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvidesMslPushLibrary(module, retrofitProvider.get());
    }

    public static PushSupportLibraryModule_ProvidesMslPushLibraryFactory create(PushSupportLibraryModule module, Provider<Retrofit> retrofitProvider) {
        return new PushSupportLibraryModule_ProvidesMslPushLibraryFactory(module, retrofitProvider);
    }

    public static MslPushLibrary proxyProvidesMslPushLibrary(PushSupportLibraryModule instance, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module ever returns
        // null.
        return Preconditions.checkNotNull(instance.providesMslPushLibrary(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
