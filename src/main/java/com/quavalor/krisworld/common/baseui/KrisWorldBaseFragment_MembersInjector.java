/*
 * Dagger members injector that writes a KrisWorldBaseFragment's appFeatureFlag field from a
 * provider.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldBaseFragment_MembersInjector implements MembersInjector<KrisWorldBaseFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public KrisWorldBaseFragment_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  public static MembersInjector<KrisWorldBaseFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new KrisWorldBaseFragment_MembersInjector(appFeatureFlagProvider);
  }

  @Override
  public void injectMembers(KrisWorldBaseFragment instance) {
    // Fetches a value from the provider on every call; whether it is a new instance depends on the
    // binding's scope.
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
  }

  /**
   * Static so subclass injectors can set this field without an instance of this class.
   */
  public static void injectAppFeatureFlag(KrisWorldBaseFragment instance,
      AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }
}
