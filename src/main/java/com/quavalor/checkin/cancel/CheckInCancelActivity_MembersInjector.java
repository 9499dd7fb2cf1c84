/*
 * Writes the injected dependencies into CheckInCancelActivity. injectMembers forwards to
 * injectActivity, which takes one value from each provider field. It sets the base activity's
 * feature flag and state handler through BaseActivity_MembersInjector, then the presenter, adapter
 * and dialog factory through the static setters.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.checkin.cancel.CheckInCancelContract.CheckInCancelPresenterContract;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCancelActivity_MembersInjector implements MembersInjector<CheckInCancelActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<CheckInCancelListAdapter> adapterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<CheckInCancelPresenterContract> presenterProvider;

  @Override
  public void injectMembers(CheckInCancelActivity instance) {
    injectActivity(instance);
  }

  /**
   * Base class fields are filled first, then this activity's own, each by a single get on its
   * provider.
   */
  public void injectActivity(CheckInCancelActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    setPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Static and writing the package-visible field directly, so any code in this package can use it
   * without an injector instance.
   */
  public static void setPresenter(CheckInCancelActivity instance,
      CheckInCancelPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapter(CheckInCancelActivity instance, CheckInCancelListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setAlertDialogFactory(CheckInCancelActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
