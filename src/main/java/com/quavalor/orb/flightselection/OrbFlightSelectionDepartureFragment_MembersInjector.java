/*
 * Sets the presenter field of an OrbFlightSelectionDepartureFragment from a single provider,
 * taking one value from it per injectMembers call. The static injectPresenter can also set that
 * field directly, without an injector.
 */
package com.quavalor.orb.flightselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightSelectionDepartureFragment_MembersInjector implements MembersInjector<OrbFlightSelectionDepartureFragment> {
    private final Provider<OrbFlightSelectionDepartureContract.Presenter> presenterProvider;

    /**
     * Only stores the provider; get() is not called until injectMembers runs.
     */
    public OrbFlightSelectionDepartureFragment_MembersInjector(Provider<OrbFlightSelectionDepartureContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrbFlightSelectionDepartureFragment> create(Provider<OrbFlightSelectionDepartureContract.Presenter> presenterProvider) {
        return new OrbFlightSelectionDepartureFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrbFlightSelectionDepartureFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The value is assigned without a check, so a null from the provider leaves the fragment with
     * a null presenter.
     */
    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionDepartureFragment.presenter")
    public static void injectPresenter(OrbFlightSelectionDepartureFragment instance, OrbFlightSelectionDepartureContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
