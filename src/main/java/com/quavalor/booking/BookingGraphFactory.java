/*
 * Dagger Factory that builds BookingServices from a Retrofit provider. get delegates to
 * createBookingGraph, which takes a Retrofit from the provider and hands it to
 * BookingProvidersModule.provideBookingServices.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingGraphFactory implements Factory<BookingServices> {
    private Provider<Retrofit> retrofitProvider;

    @Override
    public BookingServices get() {
        return createBookingGraph();
    }

    public BookingServices createBookingGraph() {
        return provideBookingGraph(retrofitProvider);
    }

    public static BookingServices provideBookingGraph(Provider<Retrofit> retrofitProvider) {
        // The module method creates a new BookingServices, so each get yields a fresh instance.
        return provideBookingGraphFromRetrofit(retrofitProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the module
     * returns null.
     */
    public static BookingServices provideBookingGraphFromRetrofit(Retrofit retrofit) {
        return Preconditions.checkNotNull(BookingProvidersModule.provideBookingServices(retrofit),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
