/*
 * Dagger members injector for the airport map activity: it fills the base activity's feature flag
 * and state handler, then the screen's presenter, each from its provider.
 */
package com.quavalor.mytrips.airportmap;

import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

public final class AirportMapActivity_MembersInjector implements MembersInjector {
  private javax.inject.Provider<com.quavalor.featureflag.AppFeatureFlag> appFeatureFlagProvider;

  private javax.inject.Provider<ActivityStateHandler> activityStateHandlerProvider;

  private javax.inject.Provider<AirportMapContract.AirportMapPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((AirportMapActivity) instance);
  }

  /**
   * Base-class fields are set before the presenter, and each provider's get() is called once per
   * injection.
   */
  public void injectFields(AirportMapActivity instance) {
    com.quavalor.baseui.BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    com.quavalor.baseui.BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AirportMapActivity instance, AirportMapContract.AirportMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
