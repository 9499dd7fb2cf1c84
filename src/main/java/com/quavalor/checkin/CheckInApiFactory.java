/*
 * Produces a CheckInClient for Dagger. get() calls newCheckInApi, which takes a Retrofit from the
 * held provider. The client is then built through CheckInProvidersModule.provideCheckInApi, and a
 * null result is rejected.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckInApiFactory implements Factory {
    private Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return newCheckInApi(); }

    public CheckInClient newCheckInApi() {
        return newCheckInApiFromProvider(retrofitProvider); }

    public static CheckInClient newCheckInApiFromProvider(Provider<Retrofit> provider) {
        return newCheckInApiFromRetrofit(provider.get()); }

    public static CheckInClient newCheckInApiFromRetrofit(Retrofit retrofit) {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideCheckInApi(retrofit), "Cannot return null from a non-@Nullable @Provides method"); }
}
