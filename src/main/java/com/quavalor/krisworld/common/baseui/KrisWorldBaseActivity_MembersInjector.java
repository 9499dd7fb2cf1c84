/*
 * Dagger members injector for KrisWorldBaseActivity: it holds providers for the feature flag and
 * the activity state handler and, on injectMembers, hands each provider's value to BaseActivity's
 * injector, where those fields are declared.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldBaseActivity_MembersInjector implements MembersInjector<KrisWorldBaseActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public KrisWorldBaseActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<KrisWorldBaseActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new KrisWorldBaseActivity_MembersInjector(
        appFeatureFlagProvider, activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(KrisWorldBaseActivity instance) {
    // Each call asks both providers again, so every injected activity receives the values the
    // providers yield at that moment.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
  }
}
