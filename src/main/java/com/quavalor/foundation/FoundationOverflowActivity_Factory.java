/*
 * Creates FoundationOverflowActivity objects for Dagger and fills in their injected members. The
 * activity is built with its no-argument constructor. Three members are then set from stored
 * providers: the activity state handler and the loading dialog configuration go through
 * BaseActivity's members injector, and the more-menu feature flag goes through the activity's own
 * members injector.
 */
package com.quavalor.foundation;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FoundationOverflowActivity_Factory implements Factory<FoundationOverflowActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  public FoundationOverflowActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
  }

  @Override
  public FoundationOverflowActivity get() {
    // Injection happens only after construction, so these members are still unset while the
    // constructor runs. The base-class members are set before the activity's own flag.
    FoundationOverflowActivity instance = newInstance();
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    FoundationOverflowActivity_MembersInjector.injectMoreMenuFeatureFlag(instance, moreMenuFeatureFlagProvider.get());
    return instance;
  }

  public static FoundationOverflowActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider) {
    return new FoundationOverflowActivity_Factory(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, moreMenuFeatureFlagProvider);
  }

  /**
   * Returns a bare activity with none of the three members set; only get fills them in afterwards.
   */
  public static FoundationOverflowActivity newInstance() {
    return new FoundationOverflowActivity();
  }
}
