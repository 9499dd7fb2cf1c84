/*
 * Dagger module that turns the shared Retrofit into booking, payment, authorization, surcharge and
 * pay-with-miles services. Three roots are built directly: BookingServices and
 * SurchargeServiceProvider from Retrofit, and PayWithMilesLibrary from Retrofit plus the
 * authentication repository and profile store. Every remaining binding reads one service off one
 * of those roots. No method here carries a scope, so Dagger runs the method again on each request.
 */
package com.quavalor.booking;

import com.quavalor.booking.surcharge.SurchargeService;
import com.quavalor.booking.surcharge.SurchargeServiceProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.paywithmiles.PayWithMilesLibrary;
import com.quavalor.paywithmiles.PayWithMilesProvider;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public interface BookingProvidersModule {

    @Provides
    static BookingServices provideBookingServices(final Retrofit retrofit) {
        // A new BookingServices is built per request, and the three bindings below read their
        // service from whichever instance Dagger passes to them.
        return new BookingServices(retrofit);
    }

    @Provides
    static BookingService provideBookingService(final BookingServices bookingServices) {
        return bookingServices.getBookingService();
    }

    @Provides
    static BookingPaymentService providePaymentService(final BookingServices bookingServices) {
        return bookingServices.getPaymentService();
    }

    @Provides
    static BookingAuthorizeApi provideBookingAuthorizeApi(final BookingServices bookingServices) {
        return bookingServices.getFds3dsAuthorizeService();
    }

    @Provides
    static SurchargeServiceProvider provideSurchargeServiceProvider(final Retrofit retrofit) {
        // Built fresh per request, like BookingServices; SurchargeService is then read from it.
        return new SurchargeServiceProvider(retrofit);
    }

    @Provides
    static SurchargeService provideSurchargeService(final SurchargeServiceProvider surchargeServiceProvider) {
        return surchargeServiceProvider.getSurchargeService();
    }

    @Provides
    static PayWithMilesLibrary providePayWithMilesLibrary(final Retrofit retrofit, AuthenticationRepository authenticationRepository,
                                                          final KrisFlyerProfileStore profileStore) {
        return new PayWithMilesLibrary(retrofit, authenticationRepository, profileStore);
    }

    @Provides
    static PayWithMilesProvider providePayWithMilesProvider(PayWithMilesLibrary payWithMilesLibrary) {
        // The provider is taken from the library object, so it rests on the same Retrofit,
        // authentication repository and profile store.
        return payWithMilesLibrary.payWithMilesProvider();
    }
}
