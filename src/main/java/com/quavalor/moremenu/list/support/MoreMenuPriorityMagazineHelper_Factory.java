/*
 * Builds MoreMenuPriorityMagazineHelper instances for Dagger from two Providers: one for the
 * more-menu feature flag and one for the KrisFlyer profile store. create wraps the providers in a
 * factory. get delegates to provideInstance, which resolves each provider once per call and passes
 * both results to the helper's constructor. newMoreMenuPriorityMagazineHelper does the same from
 * values that are already resolved.
 */
package com.quavalor.moremenu.list.support;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMenuPriorityMagazineHelper_Factory implements Factory<MoreMenuPriorityMagazineHelper> {
  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  public MoreMenuPriorityMagazineHelper_Factory(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public MoreMenuPriorityMagazineHelper get() {
    // Each get call resolves both providers again and builds a new helper, so whether any instance
    // is shared depends on the scope of the providers given to create.
    return provideInstance(moreMenuFeatureFlagProvider, krisFlyerProfileCacheProvider);
  }

  public static MoreMenuPriorityMagazineHelper provideInstance(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new MoreMenuPriorityMagazineHelper(
        moreMenuFeatureFlagProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  public static MoreMenuPriorityMagazineHelper_Factory create(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new MoreMenuPriorityMagazineHelper_Factory(
        moreMenuFeatureFlagProvider, krisFlyerProfileCacheProvider);
  }

  public static MoreMenuPriorityMagazineHelper newMoreMenuPriorityMagazineHelper(
      MoreMenuFeatureFlag moreMenuFeatureFlag, KrisFlyerProfileStore krisFlyerProfileCache) {
    return new MoreMenuPriorityMagazineHelper(moreMenuFeatureFlag, krisFlyerProfileCache);
  }
}
