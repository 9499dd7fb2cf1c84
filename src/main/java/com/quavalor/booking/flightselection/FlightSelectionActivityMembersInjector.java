/*
 * Fills the injected fields of a FlightSelectionActivityV2 from four providers. The two
 * base-activity fields go through BaseActivity_MembersInjector, and presenter and dialogFactory
 * are assigned directly. Each provider is asked for a value on every injection, so the providers'
 * scoping decides whether instances are shared. The static setters write the activity's fields
 * directly, so those fields must stay non-private and in this package.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSelectionActivityMembersInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<FlightSelectionContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * The providers are stored rather than their values, so nothing is created until injectMembers
   * runs.
   */
  public FlightSelectionActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a FlightSelectionActivityV2 fails here with a ClassCastException.
    injectFlightSelectionActivity((FlightSelectionActivityV2) instance);
  }


  public void injectFlightSelectionActivity(FlightSelectionActivityV2 flightSelectionActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(flightSelectionActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(flightSelectionActivity, activityStateHandlerProvider.get());
    setPresenter(flightSelectionActivity, presenterProvider.get());
    setDialogFactory(flightSelectionActivity, dialogFactoryProvider.get());
  }

  public static void setPresenter(FlightSelectionActivityV2 instance, FlightSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialogFactory(FlightSelectionActivityV2 instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
