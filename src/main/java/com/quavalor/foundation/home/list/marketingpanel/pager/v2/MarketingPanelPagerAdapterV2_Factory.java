/*
 * Supplies MarketingPanelPagerAdapterV2 objects with no dependencies; get() delegates to
 * newInstance(), which constructs a new adapter each time.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPanelPagerAdapterV2_Factory
    implements Factory<MarketingPanelPagerAdapterV2> {
  @Override
  public MarketingPanelPagerAdapterV2 get() {
    return newInstance();
  }

  public static MarketingPanelPagerAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketingPanelPagerAdapterV2 newInstance() {
    return new MarketingPanelPagerAdapterV2();
  }

  /**
   * One factory instance is enough because it has no fields; the holder defers building it until
   * create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MarketingPanelPagerAdapterV2_Factory INSTANCE = new MarketingPanelPagerAdapterV2_Factory();
  }
}
