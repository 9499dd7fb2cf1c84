/*
 * Creates departure presenters on demand. get() pulls one value from each of the two providers and
 * passes them to newInstance, which calls the presenter constructor, so every get() returns a new
 * presenter.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds OrbFlightSelectionDeparturePresenter from a KrisFlyerProfileRepository and a FirebaseLogProvider,
 * one provider for each constructor argument.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFlightSelectionDeparturePresenter_Factory implements Factory<OrbFlightSelectionDeparturePresenter> {
    private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

    private final Provider<FirebaseLogProvider> firebaseLogProvider;

    /**
     * Only keeps the providers; nothing is fetched or built until get() is called.
     */
    public OrbFlightSelectionDeparturePresenter_Factory(Provider<KrisFlyerProfileRepository> krisFlyerProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    /**
     * Calls each provider's get() once per presenter. Whether two presenters share a repository or
     * a log provider is decided by the providers passed in, not here.
     */
    @Override
    public OrbFlightSelectionDeparturePresenter get() {
        return newInstance(krisFlyerProvider.get(), firebaseLogProvider.get());
    }

    public static OrbFlightSelectionDeparturePresenter_Factory create(
            Provider<KrisFlyerProfileRepository> krisFlyerProvider,
            Provider<FirebaseLogProvider> firebaseLogProvider) {
        return new OrbFlightSelectionDeparturePresenter_Factory(krisFlyerProvider, firebaseLogProvider);
    }

    /**
     * Builds a presenter from values that are already at hand, with no provider involved. The
     * arguments go to the constructor in this order, profile repository first and log provider
     * second, with no null check.
     */
    public static OrbFlightSelectionDeparturePresenter newInstance(KrisFlyerProfileRepository krisFlyerProfile,
                                                                   FirebaseLogProvider firebaseLogProvider) {
        return new OrbFlightSelectionDeparturePresenter(krisFlyerProfile, firebaseLogProvider);
    }
}
