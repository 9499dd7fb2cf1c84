/*
 * Fills the dependency fields of OrbFlightSelectionActivity from five providers held since
 * construction. injectMembers delegates to injectFields. That method first sets the two
 * base-activity fields through BaseActivity_MembersInjector, then the activity's own fragment
 * injector, presenter and dialog factory through the static setters below. Each injection calls
 * get() once on every provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.quavalor.booking.orb.flightselection;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrbFlightSelectionActivity_MembersInjector implements MembersInjector<OrbFlightSelectionActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<FlightSelectionContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  public OrbFlightSelectionActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FlightSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(OrbFlightSelectionActivity instance) {
    injectFields(instance);
  }

  /**
   * Base-class fields are filled before subclass fields, and each provider is queried exactly once
   * per call, in this order.
   */
  public void injectFields(OrbFlightSelectionActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * The static setters write the activity's package-visible fields directly, so they work without
   * an injector instance; they do no null checks.
   */
  public static void injectFragmentInjector(OrbFlightSelectionActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * The field is typed to FlightSelectionContract.Presenter, so any implementation bound for that
   * interface is accepted here.
   */
  public static void injectPresenter(OrbFlightSelectionActivity instance, FlightSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(OrbFlightSelectionActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
