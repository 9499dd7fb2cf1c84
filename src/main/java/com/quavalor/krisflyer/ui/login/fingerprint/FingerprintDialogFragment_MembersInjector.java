/*
 * Copies a presenter and a Firebase log provider into a FingerprintDialogFragment's fields,
 * following Dagger's MembersInjector contract. injectMembers pulls one value from each stored
 * Provider at call time and hands it to a static setter. Each setter can also be called on its own
 * to set a single field.
 */
package com.quavalor.krisflyer.ui.login.fingerprint;

import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintDialogFragment_MembersInjector implements MembersInjector<FingerprintDialogFragment> {
    private final Provider<FingerprintContracts.FingerprintPresenter> presenterProvider;
    private final Provider<FirebaseLogProvider> firebaseLogProvider;

    public FingerprintDialogFragment_MembersInjector(Provider<FingerprintContracts.FingerprintPresenter> presenterProvider, Provider<FirebaseLogProvider> firebaseLogProvider) {
        this.presenterProvider = presenterProvider;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    @Override
    public void injectMembers(FingerprintDialogFragment instance) {
        // Both Providers are asked anew on every call, so whatever scope they carry decides
        // whether repeated injections share objects.
        injectPresenter(instance, presenterProvider.get());
        injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    }

    public static void injectPresenter(FingerprintDialogFragment instance, FingerprintContracts.FingerprintPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFirebaseLogProvider(FingerprintDialogFragment instance, FirebaseLogProvider firebaseLogProvider) {
        instance.firebaseLogProvider = firebaseLogProvider;
    }
}
