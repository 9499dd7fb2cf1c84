/*
 * Supplies a CheckInTravelDocumentActivity with its feature flag, state handler, presenter and
 * dialog factory, each drawn from a provider stored by the constructor. The untyped injectMembers
 * casts the instance and delegates to injectActivity. injectActivity assigns the two base-activity
 * fields first and the screen's own fields after.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInTravelDocumentInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInTravelDocumentContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInTravelDocumentInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInTravelDocumentContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a
    // CheckInTravelDocumentActivity.
    injectActivity((CheckInTravelDocumentActivity) instance);
  }

  /**
   * Calls get on each provider every time it runs, so injecting a second activity may yield new or
   * shared instances depending on the providers.
   */
  public void injectActivity(CheckInTravelDocumentActivity activity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(activity, activityStateHandlerProvider.get());
    setPresenter(activity, presenterProvider.get());
    setAlertDialogFactory(activity, alertDialogFactoryProvider.get());
  }

  /**
   * Assigns the activity's field directly, which requires that field to be visible within this
   * package.
   */
  public static void setPresenter(CheckInTravelDocumentActivity instance,
      CheckInTravelDocumentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(CheckInTravelDocumentActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
