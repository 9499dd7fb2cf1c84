/*
 * Builds MarketingPanelPagerViewModelFactory instances for Dagger. get and provideInstance read a
 * Context from the provider on each call and pass it to the constructor, create wraps a provider
 * in a new factory, and newMarketingPanelPagerViewModelFactory takes a Context directly. Nothing
 * is cached, so each get returns a new factory object.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingPanelPagerViewModelFactory_Factory
    implements Factory<MarketingPanelPagerViewModelFactory> {
  private final Provider<Context> contextProvider;

  public MarketingPanelPagerViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketingPanelPagerViewModelFactory get() {
    return provideInstance(contextProvider);
  }

  public static MarketingPanelPagerViewModelFactory provideInstance(
      Provider<Context> contextProvider) {
    return new MarketingPanelPagerViewModelFactory(contextProvider.get());
  }

  public static MarketingPanelPagerViewModelFactory_Factory create(
      Provider<Context> contextProvider) {
    return new MarketingPanelPagerViewModelFactory_Factory(contextProvider);
  }

  public static MarketingPanelPagerViewModelFactory newMarketingPanelPagerViewModelFactory(
      Context context) {
    return new MarketingPanelPagerViewModelFactory(context);
  }
}
