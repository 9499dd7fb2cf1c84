/*
 * Dagger Factory for BookingService. get goes through createBookingRepository and
 * provideBookingRepository to take a BookingServices from graphProvider, then asks
 * BookingProvidersModule for its booking service, with null rejected by
 * Preconditions.checkNotNull.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoryFactory implements Factory<BookingService> {
    private Provider<BookingServices> graphProvider;

    @Override
    public BookingService get() {
        return createBookingRepository();
    }

    public BookingService createBookingRepository() {
        return provideBookingRepository(graphProvider);
    }

    public static BookingService provideBookingRepository(Provider<BookingServices> graphProvider) {
        return provideBookingRepositoryFromGraph(graphProvider.get());
    }

    /**
     * Callers already holding a BookingServices can call this directly and skip the provider.
     */
    public static BookingService provideBookingRepositoryFromGraph(BookingServices graph) {
        return Preconditions.checkNotNull(BookingProvidersModule.provideBookingService(graph),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
