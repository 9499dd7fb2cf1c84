/*
 * Supplies FlexibleDatesTripSegmentModelMapper objects for injection through a single shared
 * factory, since the mapper's constructor takes no arguments.
 */
package com.quavalor.flightsearchresults;

import dagger.internal.Factory;

public final class FlexibleDatesTripSegmentModelMapper_Factory implements Factory<FlexibleDatesTripSegmentModelMapper> {
  private static final FlexibleDatesTripSegmentModelMapper_Factory INSTANCE = new FlexibleDatesTripSegmentModelMapper_Factory();

  @Override
  public FlexibleDatesTripSegmentModelMapper get() {
    // Every call constructs a new mapper rather than reusing one.
    return provideInstance();
  }

  public static FlexibleDatesTripSegmentModelMapper provideInstance() {
    return new FlexibleDatesTripSegmentModelMapper();
  }

  public static FlexibleDatesTripSegmentModelMapper_Factory create() {
    // Hands back the same static INSTANCE each time instead of allocating a new factory.
    return INSTANCE;
  }

  public static FlexibleDatesTripSegmentModelMapper newFlexibleDatesTripSegmentModelMapper() {
    return new FlexibleDatesTripSegmentModelMapper();
  }
}
