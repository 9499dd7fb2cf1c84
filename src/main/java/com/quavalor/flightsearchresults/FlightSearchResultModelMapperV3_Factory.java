/*
 * Supplies FlightSearchResultModelMapperV3 objects for injection, each built around a
 * FareFamilyMinimumPriceHelperV3 obtained from the stored provider.
 */
package com.quavalor.flightsearchresults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultModelMapperV3_Factory implements Factory<FlightSearchResultModelMapperV3> {
  private final Provider<FareFamilyMinimumPriceHelperV3> minimumPriceHelperV3Provider;

  public FlightSearchResultModelMapperV3_Factory(Provider<FareFamilyMinimumPriceHelperV3> minimumPriceHelperV3Provider) {
    this.minimumPriceHelperV3Provider = minimumPriceHelperV3Provider;
  }

  @Override
  public FlightSearchResultModelMapperV3 get() {
    // Builds a new mapper per call; which helper it gets depends on how the provider is bound.
    return provideInstance(minimumPriceHelperV3Provider);
  }

  public static FlightSearchResultModelMapperV3 provideInstance(Provider<FareFamilyMinimumPriceHelperV3> minimumPriceHelperV3Provider) {
    return new FlightSearchResultModelMapperV3(minimumPriceHelperV3Provider.get());
  }

  public static FlightSearchResultModelMapperV3_Factory create(Provider<FareFamilyMinimumPriceHelperV3> minimumPriceHelperV3Provider) {
    return new FlightSearchResultModelMapperV3_Factory(minimumPriceHelperV3Provider);
  }

  /**
   * Takes the helper as Object and casts it. Passing anything other than a
   * FareFamilyMinimumPriceHelperV3 fails with ClassCastException at run time rather than at
   * compile time.
   */
  public static FlightSearchResultModelMapperV3 newFlightSearchResultModelMapperV3(
      Object minimumPriceHelperV3) {
    return new FlightSearchResultModelMapperV3((FareFamilyMinimumPriceHelperV3) minimumPriceHelperV3);
  }
}
