/*
 * Supplies OrbFlightSearchResultsModelMapperV3 objects to Dagger. The mapper takes no
 * dependencies, so get simply calls newInstance and returns a new mapper each time.
 */
package com.quavalor.flightsearchresults.orb.v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrbFlightSearchResultsModelMapperV3_Factory
    implements Factory<OrbFlightSearchResultsModelMapperV3> {
  @Override
  public OrbFlightSearchResultsModelMapperV3 get() {
    return newInstance();
  }

  public static OrbFlightSearchResultsModelMapperV3_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFlightSearchResultsModelMapperV3 newInstance() {
    return new OrbFlightSearchResultsModelMapperV3();
  }

  /**
   * INSTANCE is built lazily on the first use of create. Every later call reuses it, since the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    private static final OrbFlightSearchResultsModelMapperV3_Factory INSTANCE = new OrbFlightSearchResultsModelMapperV3_Factory();
  }
}
