/*
 * Supplies FareFamilyFinder instances, which need no dependencies. create hands back the single
 * shared INSTANCE factory, while get, provideInstance and newFareFamilyFinder each build a new
 * finder.
 */
package com.quavalor.flightsearchresults.trip;

import dagger.internal.Factory;

public final class FareFamilyFinder_Factory implements Factory<FareFamilyFinder> {
  private static final FareFamilyFinder_Factory INSTANCE = new FareFamilyFinder_Factory();

  @Override
  public FareFamilyFinder get() {
    return provideInstance();
  }

  public static FareFamilyFinder provideInstance() {
    return new FareFamilyFinder();
  }

  public static FareFamilyFinder_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyFinder newFareFamilyFinder() {
    return new FareFamilyFinder();
  }
}
