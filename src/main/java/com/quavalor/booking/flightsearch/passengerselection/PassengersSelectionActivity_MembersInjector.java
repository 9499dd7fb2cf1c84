/*
 * Fills the injected fields of a PassengersSelectionActivity from Dagger providers. injectMembers
 * first sets the two fields handled by the BaseActivity injector and then the presenter. It draws
 * a value from each provider on every call.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengersSelectionActivity_MembersInjector implements MembersInjector<PassengersSelectionActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<PassengersSelectionContract.Presenter> presenterProvider;

  public PassengersSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider, 
      Provider<AppFeatureFlag> appFeatureFlagProvider, 
      Provider<PassengersSelectionContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PassengersSelectionActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay non-private and in
   * this package.
   */
  public static void injectPresenter(PassengersSelectionActivity instance, PassengersSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
