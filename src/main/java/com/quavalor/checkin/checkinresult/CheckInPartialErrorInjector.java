/*
 * Fills a CheckInPartialErrorActivity's injected fields from four providers given to the
 * constructor. injectMembers, the untyped entry point, casts its argument and delegates to
 * injectActivity, so passing any other object throws ClassCastException. injectActivity sets the
 * base-activity feature flag and state handler through the shared base injector, then the screen's
 * presenter and alert dialog factory.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInPartialErrorInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInPartialErrorContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInPartialErrorInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInPartialErrorContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((CheckInPartialErrorActivity) instance);
  }

  /**
   * Each call asks every provider for a value anew; whether two activities share one presenter
   * depends on the provider's scoping, not on this method.
   */
  public void injectActivity(CheckInPartialErrorActivity activity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(activity, activityStateHandlerProvider.get());
    setPresenter(activity, presenterProvider.get());
    setAlertDialogFactory(activity, alertDialogFactoryProvider.get());
  }

  /**
   * Static and working on the field itself, so callers can set the presenter directly without
   * building providers.
   */
  public static void setPresenter(CheckInPartialErrorActivity instance,
      CheckInPartialErrorContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(CheckInPartialErrorActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
