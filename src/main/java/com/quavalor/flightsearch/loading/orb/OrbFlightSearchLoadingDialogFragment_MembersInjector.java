/*
 * Fills the presenter and searchSuccessLauncher fields of OrbFlightSearchLoadingDialogFragment
 * from two providers. injectMembers resolves both providers and writes through the static inject
 * methods, which assign the fields directly, so those fields cannot be private and must be
 * reachable from this package. The injector keeps no reference to any fragment, so one injector
 * can fill many fragments, each getting whatever its providers yield at that call.
 */
package com.quavalor.flightsearch.loading.orb;

import com.quavalor.flightsearch.FlightSearchSuccessLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class injects dependencies into {@link OrbFlightSearchLoadingDialogFragment}
 */
public final class OrbFlightSearchLoadingDialogFragment_MembersInjector implements MembersInjector<OrbFlightSearchLoadingDialogFragment> {
  private final Provider<OrbFlightSearchLoadingContract.Presenter> presenterProvider;

  private final Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider;

  public OrbFlightSearchLoadingDialogFragment_MembersInjector(
      Provider<OrbFlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.searchSuccessLauncherProvider = searchSuccessLauncherProvider;
  }

  public static MembersInjector<OrbFlightSearchLoadingDialogFragment> create(
      Provider<OrbFlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider) {
    return new OrbFlightSearchLoadingDialogFragment_MembersInjector(presenterProvider, searchSuccessLauncherProvider);
  }

  @Override
  public void injectMembers(OrbFlightSearchLoadingDialogFragment instance) {
    // The presenter is set before the launcher, and each provider is resolved just before its
    // field is written; if the presenter provider throws, neither field is assigned.
    injectPresenter(instance, presenterProvider.get());
    injectSearchSuccessLauncher(instance, searchSuccessLauncherProvider.get());
  }

  public static void injectPresenter(OrbFlightSearchLoadingDialogFragment instance,
      OrbFlightSearchLoadingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSearchSuccessLauncher(OrbFlightSearchLoadingDialogFragment instance,
      FlightSearchSuccessLauncher searchSuccessLauncher) {
    instance.searchSuccessLauncher = searchSuccessLauncher;
  }
}
