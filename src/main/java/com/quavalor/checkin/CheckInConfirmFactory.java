/*
 * Supplies ConfirmService to Dagger. Both get and provide take a CheckInClient from the provider
 * and pass it to CheckInConfirmModule.provideConfirm.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.confirm.ConfirmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInConfirmFactory implements Factory<com.quavalor.msl.checkin.confirm.ConfirmService> {
    private Provider<CheckInClient> provider;

    @Override
    public ConfirmService get() {
        return provide();
    }

    public ConfirmService provide() {
        return create(provider);
    }

    public static ConfirmService create(Provider<CheckInClient> provider) {
        return provideInstance(provider.get());
    }

    public static ConfirmService provideInstance(CheckInClient checkInClient) {
        // A null service from the module is rejected here with an exception carrying this message,
        // so it never reaches callers.
        return Preconditions.checkNotNull(CheckInConfirmModule.provideConfirm(checkInClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
