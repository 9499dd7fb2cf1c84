/*
 * Dagger Factory for PayWithMilesLibrary. get runs createPayWithMilesLibrary, which takes a
 * Retrofit, an AuthenticationRepository and a KrisFlyerProfileStore from three providers and
 * passes them to BookingProvidersModule.providePayWithMilesLibrary in that order.
 */
package com.quavalor.booking;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.paywithmiles.PayWithMilesLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayWithMilesLibraryFactory implements Factory<PayWithMilesLibrary> {
    private Provider<Retrofit> retrofitProvider;
    private Provider<AuthenticationRepository> authenticationRepositoryProvider;
    /**
     * Supplies the profile store; the static method receives it under the parameter name
     * profileStoreProvider.
     */
    private Provider<KrisFlyerProfileStore> cacheProvider;

    @Override
    public PayWithMilesLibrary get() {
        return createPayWithMilesLibrary();
    }

    public PayWithMilesLibrary createPayWithMilesLibrary() {
        return providePayWithMilesLibrary(retrofitProvider, authenticationRepositoryProvider, cacheProvider);
    }

    public static PayWithMilesLibrary providePayWithMilesLibrary(Provider<Retrofit> retrofitProvider,
                                                                 Provider<AuthenticationRepository> authenticationRepositoryProvider,
                                                                 Provider<KrisFlyerProfileStore> profileStoreProvider) {
        // The providers are queried in argument order, Retrofit, then authentication repository,
        // then profile store, and all three are queried again on each call.
        return providePayWithMilesLibraryFromDependencies(retrofitProvider.get(), authenticationRepositoryProvider.get(),
                profileStoreProvider.get()
        );
    }

    /**
     * Takes already resolved dependencies and skips the providers. A new library is built on every
     * call, and checkNotNull throws if the module returns null.
     */
    public static PayWithMilesLibrary providePayWithMilesLibraryFromDependencies(final Retrofit retrofit,
                                                                                 AuthenticationRepository authenticationRepository, final KrisFlyerProfileStore profileStore) {
        return Preconditions.checkNotNull(BookingProvidersModule.providePayWithMilesLibrary(retrofit, authenticationRepository, profileStore),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
