/*
 * Dagger Factory for PayWithMilesProvider. get takes a PayWithMilesLibrary from libraryProvider
 * and returns the provider that library exposes, via
 * BookingProvidersModule.providePayWithMilesProvider.
 */
package com.quavalor.booking;

import com.quavalor.paywithmiles.PayWithMilesLibrary;
import com.quavalor.paywithmiles.PayWithMilesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayWithMilesProviderFactory implements Factory<PayWithMilesProvider> {
    private Provider<PayWithMilesLibrary> libraryProvider;

    @Override
    public PayWithMilesProvider get() {
        return providePayWithMilesProvider(libraryProvider);
    }

    public static PayWithMilesProvider providePayWithMilesProvider(Provider<PayWithMilesLibrary> libraryProvider) {
        return providePayWithMilesProviderFromLibrary(libraryProvider.get());
    }

    /**
     * Reads the provider off an existing library without building a new one; checkNotNull throws
     * with this message if the result is null.
     */
    public static PayWithMilesProvider providePayWithMilesProviderFromLibrary(PayWithMilesLibrary library) {
        return Preconditions.checkNotNull(BookingProvidersModule.providePayWithMilesProvider(library),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
