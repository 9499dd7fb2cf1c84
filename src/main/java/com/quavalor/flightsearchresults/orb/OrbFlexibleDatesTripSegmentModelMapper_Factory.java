/*
 * Supplies OrbFlexibleDatesTripSegmentModelMapper objects to Dagger. The mapper needs no
 * dependencies, so get just calls newInstance and builds a new mapper on every call, while create
 * returns one shared factory.
 */
package com.quavalor.flightsearchresults.orb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrbFlexibleDatesTripSegmentModelMapper_Factory
    implements Factory<OrbFlexibleDatesTripSegmentModelMapper> {
  @Override
  public OrbFlexibleDatesTripSegmentModelMapper get() {
    return newInstance();
  }

  public static OrbFlexibleDatesTripSegmentModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFlexibleDatesTripSegmentModelMapper newInstance() {
    return new OrbFlexibleDatesTripSegmentModelMapper();
  }

  /**
   * The holder class delays building that shared factory until create first reads INSTANCE, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final OrbFlexibleDatesTripSegmentModelMapper_Factory INSTANCE = new OrbFlexibleDatesTripSegmentModelMapper_Factory();
  }
}
