/*
 * Supplies FareDealsListAdapterV2 objects through the no-argument constructor; get() delegates to
 * newInstance(), so every call yields a new adapter.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FareDealsListAdapterV2_Factory
    implements Factory<FareDealsListAdapterV2> {
  @Override
  public FareDealsListAdapterV2 get() {
    return newInstance();
  }

  /**
   * Returns the shared stateless factory held by InstanceHolder, which is created the first time
   * this method touches that class.
   */
  public static FareDealsListAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDealsListAdapterV2 newInstance() {
    return new FareDealsListAdapterV2();
  }

  private static final class InstanceHolder {
    private static final FareDealsListAdapterV2_Factory INSTANCE = new FareDealsListAdapterV2_Factory();
  }
}
