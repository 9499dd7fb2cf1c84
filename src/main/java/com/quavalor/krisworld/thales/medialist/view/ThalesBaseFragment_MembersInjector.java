/*
 * Fills ThalesBaseFragment's package-private appFeatureFlag field from a Provider. injectMembers
 * fetches one value per call and passes it to the static injectAppFeatureFlag, which callers can
 * also use directly with a ready value.
 */
package com.quavalor.krisworld.thales.medialist.view;

import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesBaseFragment_MembersInjector implements MembersInjector<ThalesBaseFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public ThalesBaseFragment_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  public static MembersInjector<ThalesBaseFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new ThalesBaseFragment_MembersInjector(appFeatureFlagProvider);
  }

  @Override
  public void injectMembers(ThalesBaseFragment instance) {
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
  }

  public static void injectAppFeatureFlag(
      ThalesBaseFragment instance, AppFeatureFlag appFeatureFlag) {
    // This is a plain field write with no null check. A null value makes the fragment skip its
    // background setup.
    instance.appFeatureFlag = appFeatureFlag;
  }
}
