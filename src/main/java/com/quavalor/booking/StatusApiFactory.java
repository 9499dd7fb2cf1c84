/*
 * Dagger Factory that yields a SurchargeServiceProvider, whatever the Status names suggest. get
 * takes a Retrofit from retrofitProvider and passes it to
 * BookingProvidersModule.provideSurchargeServiceProvider, which builds a new one per call.
 */
package com.quavalor.booking;

import com.quavalor.booking.surcharge.SurchargeServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatusApiFactory implements Factory<SurchargeServiceProvider> {
    private Provider<Retrofit> retrofitProvider;

    /**
     * Leaves retrofitProvider unset, and get needs it, so an instance made this way is only useful
     * for its static methods.
     */
    public StatusApiFactory() {
    }

    public StatusApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SurchargeServiceProvider get() {
        return createStatusApi();
    }

    public SurchargeServiceProvider createStatusApi() {
        return provideStatusApi(retrofitProvider);
    }

    public static SurchargeServiceProvider provideStatusApi(Provider<Retrofit> retrofitProvider) {
        return provideStatusApiFromRetrofit(retrofitProvider.get());
    }

    /**
     * Works from a concrete Retrofit and skips the provider; checkNotNull throws with this message
     * if the module returns null.
     */
    public static SurchargeServiceProvider provideStatusApiFromRetrofit(Retrofit retrofit) {
        return Preconditions.checkNotNull(BookingProvidersModule.provideSurchargeServiceProvider(retrofit),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
