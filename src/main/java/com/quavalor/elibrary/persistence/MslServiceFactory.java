/*
 * Supplies MslApiCreator for dependency injection by taking a Retrofit instance from its provider
 * and passing it to ServiceModule.provideMslService, which wraps it in a new MslApiCreator. The
 * result is null-checked before it is returned.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.msl.api.MslApiCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MslServiceFactory implements Factory<MslApiCreator> {
    private final Provider<Retrofit> retrofitProvider;

    public MslServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MslApiCreator get() {
        return createMslService();
    }

    public MslApiCreator createMslService() {
        return createFromProvider(retrofitProvider);
    }

    /**
     * Every call reads the provider and constructs a new MslApiCreator; this factory keeps no
     * instance between calls.
     */
    public static MslApiCreator createFromProvider(Provider<Retrofit> retrofitProvider) {
        return provideMslService(retrofitProvider.get());
    }

    public static MslServiceFactory create(Provider<Retrofit> retrofit) {
        return new MslServiceFactory(retrofit);
    }

    public static MslApiCreator provideMslService(Retrofit retrofit) {
        // checkNotNull turns a null from the module method into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(ServiceModule.provideMslService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
