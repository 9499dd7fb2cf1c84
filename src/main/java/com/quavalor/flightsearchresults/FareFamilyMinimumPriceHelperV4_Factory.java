/*
 * Supplies FareFamilyMinimumPriceHelperV4 instances through a factory with no state: get() builds
 * a new helper with the no-argument constructor on each call, and create() hands out one shared
 * factory held in a nested class.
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
public final class FareFamilyMinimumPriceHelperV4_Factory implements Factory<FareFamilyMinimumPriceHelperV4> {
  @Override
  public FareFamilyMinimumPriceHelperV4 get() {
    return newInstance();
  }

  public static FareFamilyMinimumPriceHelperV4_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareFamilyMinimumPriceHelperV4 newInstance() {
    return new FareFamilyMinimumPriceHelperV4();
  }

  // The JVM loads this class only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final FareFamilyMinimumPriceHelperV4_Factory INSTANCE = new FareFamilyMinimumPriceHelperV4_Factory();
  }
}
