/*
 * Dagger Factory for BookingAuthorizeApi. get goes through createFds3dsAuthorize to take a
 * BookingServices from the provider passed to the constructor, then reads its Fds3ds authorize
 * service via BookingProvidersModule.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingServices;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Fds3dsAuthorizeFactory implements Factory<BookingAuthorizeApi> {
    private Provider<BookingServices> graphProvider;

    public Fds3dsAuthorizeFactory(Provider<BookingServices> graphProvider) {
        this.graphProvider = graphProvider;
    }

    @Override
    public BookingAuthorizeApi get() {
        return createFds3dsAuthorize();
    }

    public BookingAuthorizeApi createFds3dsAuthorize() {
        return provideFds3dsAuthorize(graphProvider);
    }

    public static BookingAuthorizeApi provideFds3dsAuthorize(Provider<BookingServices> graphProvider) {
        return provideFds3dsAuthorizeFromGraph(graphProvider.get());
    }

    /**
     * Works from an existing graph and skips the provider; checkNotNull throws with this message
     * if the module returns null.
     */
    public static BookingAuthorizeApi provideFds3dsAuthorizeFromGraph(BookingServices graph) {
        return Preconditions.checkNotNull(BookingProvidersModule.provideBookingAuthorizeApi(graph),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
