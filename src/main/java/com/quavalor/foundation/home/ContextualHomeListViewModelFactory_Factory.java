/*
 * Dagger factory for ContextualHomeListViewModelFactory. It assembles that factory from the home
 * feature flag and three section factories: the marketing pager, the fare deals list and the
 * recent search list. get resolves each provider once per call and constructs a new object; create
 * builds this Dagger factory, and newContextualHomeListViewModelFactory takes ready objects. The
 * presenter factory in this package receives the result through its viewModelFactoryProvider.
 */
package com.quavalor.foundation.home;

import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerViewModelFactory;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualHomeListViewModelFactory_Factory implements Factory<ContextualHomeListViewModelFactory> {
  /**
   * Held as a Provider, so the flag object is looked up when get runs, not when this factory is
   * built.
   */
  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  /**
   * One provider per home section: marketing pager, fare deals and recent searches. These match
   * the three child adapters that the fragment plugs into its list.
   */
  private final Provider<MarketingPanelPagerViewModelFactory> marketingPanelPagerViewModelFactoryProvider;

  private final Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider;

  private final Provider<RecentSearchListViewModelFactory> recentSearchListViewModelFactoryProvider;

  public ContextualHomeListViewModelFactory_Factory(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<MarketingPanelPagerViewModelFactory> marketingPanelPagerViewModelFactoryProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider,
      Provider<RecentSearchListViewModelFactory> recentSearchListViewModelFactoryProvider) {
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.marketingPanelPagerViewModelFactoryProvider = marketingPanelPagerViewModelFactoryProvider;
    this.fareDealsListViewModelFactoryProvider = fareDealsListViewModelFactoryProvider;
    this.recentSearchListViewModelFactoryProvider = recentSearchListViewModelFactoryProvider;
  }

  @Override
  public ContextualHomeListViewModelFactory get() {
    return provideInstance(
        homeFeatureFlagProvider, marketingPanelPagerViewModelFactoryProvider, fareDealsListViewModelFactoryProvider, recentSearchListViewModelFactoryProvider);
  }

  public static ContextualHomeListViewModelFactory provideInstance(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<MarketingPanelPagerViewModelFactory> marketingPanelPagerViewModelFactoryProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider,
      Provider<RecentSearchListViewModelFactory> recentSearchListViewModelFactoryProvider) {
    // Constructor order is flag, marketing pager, fare deals, recent search. Each argument has a
    // distinct type, so the compiler rejects swapped arguments.
    return new ContextualHomeListViewModelFactory(
        homeFeatureFlagProvider.get(), marketingPanelPagerViewModelFactoryProvider.get(), fareDealsListViewModelFactoryProvider.get(), recentSearchListViewModelFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given providers without resolving them.
   */
  public static ContextualHomeListViewModelFactory_Factory create(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<MarketingPanelPagerViewModelFactory> marketingPanelPagerViewModelFactoryProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider,
      Provider<RecentSearchListViewModelFactory> recentSearchListViewModelFactoryProvider) {
    return new ContextualHomeListViewModelFactory_Factory(
        homeFeatureFlagProvider, marketingPanelPagerViewModelFactoryProvider, fareDealsListViewModelFactoryProvider, recentSearchListViewModelFactoryProvider);
  }

  /**
   * Constructs the view-model factory directly from resolved objects, with no providers involved.
   */
  public static ContextualHomeListViewModelFactory newContextualHomeListViewModelFactory(
      HomeFeatureFlag homeFeatureFlag, MarketingPanelPagerViewModelFactory marketingPanelPagerViewModelFactory, FareDealsListViewModelFactory fareDealsListViewModelFactory, RecentSearchListViewModelFactory recentSearchListViewModelFactory) {
    return new ContextualHomeListViewModelFactory(homeFeatureFlag, marketingPanelPagerViewModelFactory, fareDealsListViewModelFactory, recentSearchListViewModelFactory);
  }
}
