/*
 * Fills a passenger details activity's injected fields from three providers. Two fields belong to
 * the base activity type and are set through BaseActivity_MembersInjector; the alert dialog
 * factory field is declared on this activity type. Each provider's get() is called once per
 * injection, in this order: feature flag, state handler, dialog factory.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePassengerDetailsActivity_MembersInjector implements MembersInjector<BasePassengerDetailsActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  public BasePassengerDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  public static MembersInjector<BasePassengerDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new BasePassengerDetailsActivity_MembersInjector(
        activityStateHandlerProvider, alertDialogFactoryProvider, appFeatureFlagProvider);
  }

  @Override
  public void injectMembers(BasePassengerDetailsActivity instance) {
    injectBaseFields((BasePassengerDetailsActivity) instance);
  }

  public void injectBaseFields(BasePassengerDetailsActivity instance) {
    // The base activity fields are set before this type's own field.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Assigns the activity's package-private field directly, so this class has to stay in the same
   * package as the activity.
   */
  public static void injectAlertDialogFactory(
      BasePassengerDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
