/*
 * Fills the four @Inject fields of FlightSearchLoadingDialogFragment from providers, implementing
 * Dagger's MembersInjector. The constructor, or create, captures one provider per field.
 * injectMembers then calls get() on each provider once and passes the value to a static helper
 * that assigns the field directly. Because the assignment comes from this same-package class,
 * those fragment fields are package-private rather than private.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchLoadingDialogFragment_MembersInjector implements MembersInjector<FlightSearchLoadingDialogFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<FlightSearchLoadingContract.Presenter> presenterProvider;

  private final Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider;

  private final Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider;

  /**
   * Providers are held rather than their values, so each injectMembers call fetches objects
   * afresh; whether get() returns a new or shared instance depends on the binding behind it.
   */
  public FlightSearchLoadingDialogFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<FlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider,
      Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.searchSuccessLauncherProvider = searchSuccessLauncherProvider;
    this.flexibleDateSuccessLauncherProvider = flexibleDateSuccessLauncherProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FlightSearchLoadingDialogFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<FlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider,
      Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider) {
    return new FlightSearchLoadingDialogFragment_MembersInjector(appFeatureFlagProvider, presenterProvider, searchSuccessLauncherProvider, flexibleDateSuccessLauncherProvider);
  }

  @Override
  public void injectMembers(FlightSearchLoadingDialogFragment instance) {
    // Fields are assigned in this order: flag, presenter, then both launchers; a provider that
    // throws leaves the later fields unset.
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSearchSuccessLauncher(instance, searchSuccessLauncherProvider.get());
    injectFlexibleDateSuccessLauncher(instance, flexibleDateSuccessLauncherProvider.get());
  }

  /**
   * Each helper sets a single field and can be called on its own, for example to supply one
   * dependency by hand.
   */
  public static void injectAppFeatureFlag(FlightSearchLoadingDialogFragment instance,
      AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  public static void injectPresenter(FlightSearchLoadingDialogFragment instance,
      FlightSearchLoadingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSearchSuccessLauncher(FlightSearchLoadingDialogFragment instance,
      FlightSearchSuccessLauncher searchSuccessLauncher) {
    instance.searchSuccessLauncher = searchSuccessLauncher;
  }

  public static void injectFlexibleDateSuccessLauncher(FlightSearchLoadingDialogFragment instance,
      FlexibleDateSuccessLauncher flexibleDateSuccessLauncher) {
    instance.flexibleDateSuccessLauncher = flexibleDateSuccessLauncher;
  }
}
