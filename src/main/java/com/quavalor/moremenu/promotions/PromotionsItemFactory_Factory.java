/*
 * Creates PromotionsItemFactory objects from providers of two feature flags and an Android
 * Context. get() asks each provider once, in the order more-menu flag, home flag, context.
 * newInstance passes those three by position to the item factory constructor.
 */
package com.quavalor.moremenu.promotions;

import android.content.Context;

import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PromotionsItemFactory_Factory implements Factory<PromotionsItemFactory> {
  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  /**
   * The Context arrives through a provider, so which Context the item factory holds depends on how
   * that binding is set up.
   */
  private final Provider<Context> contextProvider;

  public PromotionsItemFactory_Factory(Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider, Provider<Context> contextProvider) {
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionsItemFactory get() {
    // Each call builds a separate PromotionsItemFactory, and nothing is cached in this class, so
    // two calls never return the same object.
    return newInstance(moreMenuFeatureFlagProvider.get(), homeFeatureFlagProvider.get(), contextProvider.get());
  }

  public static PromotionsItemFactory_Factory create(
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider, Provider<Context> contextProvider) {
    return new PromotionsItemFactory_Factory(moreMenuFeatureFlagProvider, homeFeatureFlagProvider, contextProvider);
  }

  public static PromotionsItemFactory newInstance(MoreMenuFeatureFlag moreMenuFeatureFlag,
      HomeFeatureFlag homeFeatureFlag, Context context) {
    return new PromotionsItemFactory(moreMenuFeatureFlag, homeFeatureFlag, context);
  }
}
