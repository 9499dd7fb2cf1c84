/*
 * Supplies CheckInService to Dagger. The constructor stores a CheckInClient provider. Each get()
 * resolves a client from it and returns the client's check-in service via
 * CheckInProvidersModule.provideCheckInService, rejecting null.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInServiceFactory implements Factory {
    private Provider<CheckInClient> checkInApiProvider;

    /**
     * The provider is stored as given and called on every get(), so whether clients are shared
     * depends entirely on that provider.
     */
    public CheckInServiceFactory(Provider<CheckInClient> checkInApiProvider) {
        this.checkInApiProvider = checkInApiProvider; }

    @Override
    public Object get() {
        return newCheckInService(); }

    public CheckInService newCheckInService() {
        return newCheckInServiceFromProvider(checkInApiProvider); }

    public static CheckInService newCheckInServiceFromProvider(Provider<CheckInClient> provider) {
        return newCheckInServiceFromApi(provider.get()); }

    /**
     * Throws a NullPointerException with the message if getCheckInService yields null.
     */
    public static CheckInService newCheckInServiceFromApi(CheckInClient checkInClient) {
        return Preconditions.checkNotNull(CheckInProvidersModule.provideCheckInService(checkInClient), "Cannot return null from a non-@Nullable @Provides method"); }
}
