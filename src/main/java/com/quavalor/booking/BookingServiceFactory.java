/*
 * Dagger Factory that yields the BookingPaymentService, whatever its method names suggest. get
 * takes a BookingServices from graphProvider and reads its payment service through
 * BookingProvidersModule.providePaymentService.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingServiceFactory implements Factory<BookingPaymentService> {
    private Provider<BookingServices> graphProvider;

    @Override
    public BookingPaymentService get() {
        return createBookingService();
    }

    public BookingPaymentService createBookingService() {
        return provideBookingService(graphProvider);
    }

    public static BookingPaymentService provideBookingService(Provider<BookingServices> graphProvider) {
        return provideBookingServiceFromGraph(graphProvider.get());
    }

    /**
     * Takes an existing graph and skips the provider; throws NullPointerException with this
     * message if the module returns null.
     */
    public static BookingPaymentService provideBookingServiceFromGraph(BookingServices graph) {
        return Preconditions.checkNotNull(BookingProvidersModule.providePaymentService(graph),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
