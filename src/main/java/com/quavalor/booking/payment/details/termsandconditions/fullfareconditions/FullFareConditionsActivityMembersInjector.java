/*
 * Fills the activity's injected fields from three providers. The two fields inherited from the
 * base activity are set through that class's own injector, then the presenter is set here. Every
 * injectFields call asks each provider for a value, so each provider's scoping decides whether
 * instances are shared between activities.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullFareConditionsActivityMembersInjector implements MembersInjector<FullFareConditionsActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;
  private Provider<ActivityStateHandler> activityStateHandlerProvider;
  private Provider<FullFareConditionsContract.Presenter> presenterProvider;

  public FullFareConditionsActivityMembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FullFareConditionsContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FullFareConditionsActivity instance) {
    injectFields(instance);
  }

  public void injectFields(FullFareConditionsActivity instance) {
    // The base activity fields are set before the presenter, but no step here reads another field,
    // so the order only mirrors the class hierarchy.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set without an injector instance. It writes the package-visible
   * field directly and does no null check.
   */
  public static void injectPresenter(FullFareConditionsActivity instance, FullFareConditionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
