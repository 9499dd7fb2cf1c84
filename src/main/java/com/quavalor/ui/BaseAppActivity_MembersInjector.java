/*
 * Dagger members injector for BaseAppActivity that fills the two fields it inherits from
 * BaseActivity: an AppFeatureFlag and an ActivityStateHandler.
 */
package com.quavalor.ui;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public BaseAppActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  /**
   * Returns a new injector bound to the two providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<BaseAppActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new BaseAppActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider);
  }

  /**
   * Each call pulls fresh values from both providers and sets them through
   * BaseActivity_MembersInjector's static helpers, feature flag first.
   */
  @Override
  public void injectMembers(BaseAppActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
  }
}
