/*
 * Factory for BookingService that asks BookingModule to take the service out of a BookingServices
 * graph and rejects a null result. BookingComponentImpl calls the static createFromGraph with a
 * graph it has just built, so that path does not use the provider field.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingServiceFactory implements Factory<BookingService> {
    private Provider<BookingServices> objectGraphProvider;

    @Override
    public BookingService get() {
        return createBookingService();
    }

    public BookingService createBookingService() {
        return createFromProvider(objectGraphProvider);
    }

    public static BookingService createFromProvider(Provider<BookingServices> objectGraphProvider) {
        return createFromGraph(objectGraphProvider.get());
    }

    public static BookingService createFromGraph(BookingServices objectGraph) {
        return Preconditions.checkNotNull(BookingModule.provideBookingService(objectGraph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
