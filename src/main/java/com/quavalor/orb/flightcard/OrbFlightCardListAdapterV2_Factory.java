/*
 * Supplies version-two flight-card list adapters to Dagger. The adapter needs no dependencies, so
 * one shared factory from `create()` serves all callers and each `get()` constructs a separate
 * adapter.
 */
package com.quavalor.orb.flightcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFlightCardListAdapterV2_Factory implements Factory<OrbFlightCardListAdapterV2> {
  @Override
  public OrbFlightCardListAdapterV2 get() {
    return newInstance();
  }

  public static OrbFlightCardListAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds an adapter without going through the factory object at all.
   */
  public static OrbFlightCardListAdapterV2 newInstance() {
    return new OrbFlightCardListAdapterV2();
  }

  private static final class InstanceHolder {
    private static final OrbFlightCardListAdapterV2_Factory INSTANCE = new OrbFlightCardListAdapterV2_Factory();
  }
}
