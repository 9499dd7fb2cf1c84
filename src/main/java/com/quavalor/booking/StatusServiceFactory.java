/*
 * Dagger Factory that yields the SurchargeService. get takes a SurchargeServiceProvider from
 * statusApiProvider and reads its service through BookingProvidersModule.provideSurchargeService.
 */
package com.quavalor.booking;

import com.quavalor.booking.surcharge.SurchargeService;
import com.quavalor.booking.surcharge.SurchargeServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusServiceFactory implements Factory<SurchargeService> {
    private Provider<SurchargeServiceProvider> statusApiProvider;

    @Override
    public SurchargeService get() {
        return createStatusService();
    }

    public SurchargeService createStatusService() {
        return provideStatusService(statusApiProvider);
    }

    public static SurchargeService provideStatusService(Provider<SurchargeServiceProvider> statusApiProvider) {
        return provideStatusServiceFromApi(statusApiProvider.get());
    }

    /**
     * Reads the service off an existing SurchargeServiceProvider; checkNotNull throws with this
     * message if the module returns null.
     */
    public static SurchargeService provideStatusServiceFromApi(SurchargeServiceProvider api) {
        return Preconditions.checkNotNull(BookingProvidersModule.provideSurchargeService(api),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
