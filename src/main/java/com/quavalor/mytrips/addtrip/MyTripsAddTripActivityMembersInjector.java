/*
 * Fills a MyTripsAddTripActivity's injected fields from five providers. injectMembers runs
 * injectFields, which first sets the two fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then this activity's presenter, alertDialogFactory and
 * tripLauncher, asking each provider once per injection. The static inject methods assign fields
 * directly, which requires those fields to be package-private in the activity.
 */
package com.quavalor.mytrips.addtrip;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.mytrips.TripDetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsAddTripActivityMembersInjector implements MembersInjector<MyTripsAddTripActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AddTripContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<TripDetailsNavigator> tripLauncherProvider;

  /**
   * Provider order here matches the order in which injectFields uses them.
   */
  public MyTripsAddTripActivityMembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
                                               Provider<ActivityStateHandler> activityStateHandlerProvider,
                                               Provider<AddTripContract.Presenter> presenterProvider,
                                               Provider<AlertDialogFactory> alertDialogFactoryProvider,
                                               Provider<TripDetailsNavigator> tripLauncherProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.tripLauncherProvider = tripLauncherProvider;
  }

  @Override
  public void injectMembers(MyTripsAddTripActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MyTripsAddTripActivity instance) {
    // Inherited fields are set before the activity's own; appFeatureFlag, read in onCreate right
    // after injection, is one of them.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectTripLauncher(instance, tripLauncherProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever the provider returned is stored as is.
   */
  public static void injectPresenter(MyTripsAddTripActivity instance, AddTripContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(MyTripsAddTripActivity instance,
                                              AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectTripLauncher(MyTripsAddTripActivity instance,
                                        TripDetailsNavigator tripLauncher) {
    instance.tripLauncher = tripLauncher;
  }
}
