/*
 * Fills the activity's injected fields from six providers. create and the constructor only store
 * the providers. injectMembers calls get() on each provider every time it runs, setting the two
 * BaseActivity fields first and then the presenter, dialog factory, search launcher and fragment
 * injector. The static inject methods write the fields directly, which works because those fields
 * have no access modifier and this class is in the same package; making the fields private would
 * stop it compiling.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FareDetailsPassengerSelectionActivity_MembersInjector implements MembersInjector<FareDetailsPassengerSelectionActivity> {
  /**
   * Providers are kept unresolved so that each injection gets its values at that moment; whether
   * those values are shared instances depends on how each provider is bound.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FareDetailsPassengerSelectionActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.fareDealsFlightSearchLauncherProvider = fareDealsFlightSearchLauncherProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<FareDetailsPassengerSelectionActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    // Equivalent to the constructor, with the providers in the same order.
    return new FareDetailsPassengerSelectionActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, fareDealsFlightSearchLauncherProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FareDetailsPassengerSelectionActivity instance) {
    // Fields declared on BaseActivity are set before this activity's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Each get() may build a new object; if this provider is backed by the presenter factory,
    // every injected activity receives its own presenter.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFareDealsFlightSearchLauncher(instance, fareDealsFlightSearchLauncherProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenter(FareDetailsPassengerSelectionActivity instance,
      FareDetailsPassengerSelectionContract.Presenter presenter) {
    // Assigns over any earlier value, so a repeated injection replaces the presenter, and the new
    // one has no view until setView is called again.
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDetailsPassengerSelectionActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFareDealsFlightSearchLauncher(FareDetailsPassengerSelectionActivity instance,
      FareDealsFlightSearchLauncher fareDealsFlightSearchLauncher) {
    instance.fareDealsFlightSearchLauncher = fareDealsFlightSearchLauncher;
  }

  public static void injectFragmentInjector(FareDetailsPassengerSelectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
