/*
 * Fills the activity's injected fields from four providers. The base activity's feature flag and
 * state handler are set first, then the presenter and dialog factory. The static setters write the
 * package-private fields directly, which is why this class shares the activity's package.
 */
package com.quavalor.checkin.completed;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider's get is called once for every injection, so the scope of the binding behind it
 * decides whether activities share an instance.
 */
public final class CheckInCompletedMembersInjector implements MembersInjector {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInCompletedContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  public CheckInCompletedMembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInCompletedContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a CheckInCompletedActivity.
    injectBindings((CheckInCompletedActivity) instance);
  }

  public void injectBindings(CheckInCompletedActivity activity) {
    // Base class fields go first, matching the superclass-before-subclass order of field
    // injection.
    BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(activity,
        activityStateHandlerProvider.get());
    injectPresenter(activity, presenterProvider.get());
    injectAlertDialogFactory(activity, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter would only fail later, at
   * attachView.
   */
  public static void injectPresenter(CheckInCompletedActivity instance,
      CheckInCompletedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(CheckInCompletedActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
