/*
 * Fills the injected fields of CheckInCancelConfirmActivity. The constructor keeps four providers,
 * and injectMembers goes through injectActivity, which takes one value from each. It sets the base
 * activity's feature flag and state handler via BaseActivity_MembersInjector, then the presenter
 * and alert dialog factory via the static setters.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.checkin.cancel.CheckInCancelConfirmContract.CheckInCancelConfirmPresenter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCancelConfirmActivity_MembersInjector implements MembersInjector<CheckInCancelConfirmActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<CheckInCancelConfirmPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is requested from them until an activity is injected, and
   * each injection calls get once per provider.
   */
  public CheckInCancelConfirmActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInCancelConfirmPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(CheckInCancelConfirmActivity instance) {
    injectActivity(instance);
  }

  /**
   * Base class fields are filled first, then this activity's own.
   */
  public void injectActivity(CheckInCancelConfirmActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    setPresenter(instance, presenterProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private; as a static method it needs no
   * injector instance.
   */
  public static void setPresenter(CheckInCancelConfirmActivity instance,
      CheckInCancelConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(CheckInCancelConfirmActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
