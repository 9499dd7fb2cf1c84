/*
 * Builds MarketingPanelPagerAdapter instances for Dagger. get and provideInstance read a Context
 * from the provider on each call and pass it to the adapter constructor, create wraps a provider
 * in a new factory, and newMarketingPanelPagerAdapter takes a Context directly. Nothing is cached,
 * so each get returns a new adapter.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingPanelPagerAdapter_Factory implements Factory<MarketingPanelPagerAdapter> {
  private final Provider<Context> contextProvider;

  public MarketingPanelPagerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketingPanelPagerAdapter get() {
    return provideInstance(contextProvider);
  }

  public static MarketingPanelPagerAdapter provideInstance(Provider<Context> contextProvider) {
    return new MarketingPanelPagerAdapter(contextProvider.get());
  }

  public static MarketingPanelPagerAdapter_Factory create(Provider<Context> contextProvider) {
    return new MarketingPanelPagerAdapter_Factory(contextProvider);
  }

  public static MarketingPanelPagerAdapter newMarketingPanelPagerAdapter(Context context) {
    return new MarketingPanelPagerAdapter(context);
  }
}
