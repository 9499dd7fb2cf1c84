/*
 * Fills BaseActivity's injected fields from Dagger providers. The constructor or create stores one
 * provider per dependency. injectMembers asks each provider for a value and assigns it through the
 * static inject methods, which write the fields directly.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public BaseActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new BaseActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The providers are queried on every injection, so whether two activities share an instance
    // depends on the providers' scoping.
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }

  public static void injectAppFeatureFlag(BaseActivity instance, AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  /**
   * injectMembers does not call this method; it sets sqLoadingDialogConfiguration only when called
   * directly.
   */
  public static void injectSqLoadingDialogConfiguration(BaseActivity instance,
      SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
    instance.sqLoadingDialogConfiguration = sqLoadingDialogConfiguration;
  }

  public static void injectActivityStateHandler(BaseActivity instance,
      ActivityStateHandler activityStateHandler) {
    instance.activityStateHandler = activityStateHandler;
  }
}
