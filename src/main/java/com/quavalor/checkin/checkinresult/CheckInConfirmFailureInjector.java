/*
 * Injects a CheckInConfirmFailureActivity with values from four providers held since construction.
 * injectMembers receives an untyped object, casts it, and passes it to injectActivity.
 * injectActivity sets the feature flag and state handler through the shared base-activity
 * injector, then the presenter and alert dialog factory.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInConfirmFailureInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInConfirmContract.CheckInConfirmPresenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInConfirmFailureInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInConfirmContract.CheckInConfirmPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong object type fails here with ClassCastException before any field is written.
    injectActivity((CheckInConfirmFailureActivity) instance);
  }

  /**
   * Calls get on every provider each time it runs, so how the providers are scoped decides whether
   * activities share instances.
   */
  public void injectActivity(CheckInConfirmFailureActivity activity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(activity, activityStateHandlerProvider.get());
    setPresenter(activity, presenterProvider.get());
    setAlertDialogFactory(activity, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the package-visible activity field directly, so it works without an injector instance.
   */
  public static void setPresenter(CheckInConfirmFailureActivity instance,
      CheckInConfirmContract.CheckInConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(CheckInConfirmFailureActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
