/*
 * Supplies FareFamilyMinimumPriceHelperV3 objects for injection. The helper needs no dependencies,
 * so one shared factory instance serves every request.
 */
package com.quavalor.flightsearchresults;

import dagger.internal.Factory;

public final class FareFamilyMinimumPriceHelperV3_Factory implements Factory<FareFamilyMinimumPriceHelperV3> {
  private static final FareFamilyMinimumPriceHelperV3_Factory INSTANCE = new FareFamilyMinimumPriceHelperV3_Factory();

  @Override
  public FareFamilyMinimumPriceHelperV3 get() {
    // Still returns a new helper on each call; only the factory is shared.
    return provideInstance();
  }

  public static FareFamilyMinimumPriceHelperV3 provideInstance() {
    return new FareFamilyMinimumPriceHelperV3();
  }

  public static FareFamilyMinimumPriceHelperV3_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyMinimumPriceHelperV3 newFareFamilyMinimumPriceHelperV3() {
    return new FareFamilyMinimumPriceHelperV3();
  }
}
