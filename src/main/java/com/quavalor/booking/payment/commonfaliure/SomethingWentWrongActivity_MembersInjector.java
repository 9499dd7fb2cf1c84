/*
 * Fills a SomethingWentWrongActivity's injected fields through Dagger's MembersInjector interface:
 * injectMembers delegates to injectActivity, which sets the base activity's feature-flag and
 * state-handler fields first and then the presenter, taking each value from its provider.
 */
package com.quavalor.booking.payment.commonfaliure;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SomethingWentWrongActivity_MembersInjector implements MembersInjector<SomethingWentWrongActivity> {
  private Provider<SomethingWentWrongContract.SomethingWentWrongPresenterContract> presenterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  @Override
  public void injectMembers(SomethingWentWrongActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each provider's get() is called once per injection, so whether instances are shared across
   * activities depends on the providers' own scoping.
   */
  public void injectActivity(SomethingWentWrongActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SomethingWentWrongActivity instance,
      SomethingWentWrongContract.SomethingWentWrongPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
