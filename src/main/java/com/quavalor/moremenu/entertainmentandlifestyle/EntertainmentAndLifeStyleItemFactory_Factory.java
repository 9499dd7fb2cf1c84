/*
 * Builds EntertainmentAndLifeStyleItemFactory objects for injection from three providers: the
 * more-menu feature flag, the priority magazine helper and a Context. get resolves each provider
 * in that order and passes the values to newInstance, which calls the constructor directly. create
 * and the public constructor only store the providers, so no dependency is resolved until get
 * runs.
 */
package com.quavalor.moremenu.entertainmentandlifestyle;

import android.content.Context;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.moremenu.list.support.MoreMenuPriorityMagazineHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntertainmentAndLifeStyleItemFactory_Factory implements Factory<EntertainmentAndLifeStyleItemFactory> {
  // Providers are stored instead of values, so every get asks each provider again and receives
  // whatever instance its binding yields.
  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<MoreMenuPriorityMagazineHelper> moreMenuPriorityMagazineHelperProvider;

  private final Provider<Context> contextProvider;

  public EntertainmentAndLifeStyleItemFactory_Factory(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<MoreMenuPriorityMagazineHelper> moreMenuPriorityMagazineHelperProvider,
      Provider<Context> contextProvider) {
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.moreMenuPriorityMagazineHelperProvider = moreMenuPriorityMagazineHelperProvider;
    // The constructor stores the providers and does no work, so building the factory is cheap and
    // cannot fail on a missing dependency.
    this.contextProvider = contextProvider;
  }

  @Override
  public EntertainmentAndLifeStyleItemFactory get() {
    // The arguments are resolved left to right in constructor order. If one provider throws, the
    // later ones are never asked and no item factory is built.
    return newInstance(moreMenuFeatureFlagProvider.get(), moreMenuPriorityMagazineHelperProvider.get(), contextProvider.get());
  }

  public static EntertainmentAndLifeStyleItemFactory_Factory create(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<MoreMenuPriorityMagazineHelper> moreMenuPriorityMagazineHelperProvider,
      Provider<Context> contextProvider) {
    // Returns a new factory per call; the three providers differ per graph, so there is no shared
    // holder instance.
    return new EntertainmentAndLifeStyleItemFactory_Factory(moreMenuFeatureFlagProvider, moreMenuPriorityMagazineHelperProvider, contextProvider);
  }

  // Builds the item factory straight from ready values, without providers, and adds no null checks
  // of its own.
  public static EntertainmentAndLifeStyleItemFactory newInstance(
      MoreMenuFeatureFlag moreMenuFeatureFlag,
      MoreMenuPriorityMagazineHelper moreMenuPriorityMagazineHelper, Context context) {
    return new EntertainmentAndLifeStyleItemFactory(moreMenuFeatureFlag, moreMenuPriorityMagazineHelper, context);
  }
}
