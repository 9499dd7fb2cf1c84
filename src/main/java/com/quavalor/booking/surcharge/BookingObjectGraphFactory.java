/*
 * Factory for BookingServices. get reads the Retrofit provider and passes the Retrofit through
 * BookingModule.provideObjectGraph, failing with the given message if the module returns null. The
 * static provideGraph takes a Retrofit directly and is what BookingComponentImpl calls.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingObjectGraphFactory implements Factory<BookingServices> {
    private Provider<Retrofit> retrofitProvider;

    public BookingObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingServices get() {
        return createBookingObjectGraph();
    }

    public BookingServices createBookingObjectGraph() {
        return createFromProvider(retrofitProvider);
    }

    public static BookingServices createFromProvider(Provider<Retrofit> retrofitProvider) {
        return provideGraph(retrofitProvider.get());
    }

    public static BookingServices provideGraph(Retrofit retrofit) {
        // checkNotNull throws with this message on null and otherwise returns the graph unchanged.
        return Preconditions.checkNotNull(BookingModule.provideObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
