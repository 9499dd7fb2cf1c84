/*
 * Supplies FlexibleDatesTripSegmentModelMapperV2 instances through a factory with no state: get()
 * and newInstance() each construct a new mapper with no dependencies, and create() returns a
 * single shared factory.
 */
package com.quavalor.flightsearchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlexibleDatesTripSegmentModelMapperV2_Factory implements Factory<FlexibleDatesTripSegmentModelMapperV2> {
  @Override
  public FlexibleDatesTripSegmentModelMapperV2 get() {
    return newInstance();
  }

  public static FlexibleDatesTripSegmentModelMapperV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibleDatesTripSegmentModelMapperV2 newInstance() {
    return new FlexibleDatesTripSegmentModelMapperV2();
  }

  // Creates the shared factory on the first create() call, using the JVM's one-time class
  // initialization instead of explicit locking.
  private static final class InstanceHolder {
    private static final FlexibleDatesTripSegmentModelMapperV2_Factory INSTANCE = new FlexibleDatesTripSegmentModelMapperV2_Factory();
  }
}
