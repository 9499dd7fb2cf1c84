/*
 * Builds FlightSearchResultModelMapperV4 instances for Dagger: each get() call takes a
 * FareFamilyMinimumPriceHelperV4 from the injected provider and passes it to the mapper's
 * constructor.
 */
package com.quavalor.flightsearchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchResultModelMapperV4_Factory implements Factory<FlightSearchResultModelMapperV4> {
  // Queried once per get(), so each mapper receives whatever helper instance the provider returns
  // at that call.
  private final Provider<FareFamilyMinimumPriceHelperV4> familyMinimumPriceHelperProvider;

  public FlightSearchResultModelMapperV4_Factory(
      Provider<FareFamilyMinimumPriceHelperV4> familyMinimumPriceHelperProvider) {
    this.familyMinimumPriceHelperProvider = familyMinimumPriceHelperProvider;
  }

  @Override
  public FlightSearchResultModelMapperV4 get() {
    return newInstance(familyMinimumPriceHelperProvider.get());
  }

  public static FlightSearchResultModelMapperV4_Factory create(
      Provider<FareFamilyMinimumPriceHelperV4> familyMinimumPriceHelperProvider) {
    return new FlightSearchResultModelMapperV4_Factory(familyMinimumPriceHelperProvider);
  }

  // The parameter is typed as Object and cast to FareFamilyMinimumPriceHelperV4, so passing any
  // other type compiles but fails with ClassCastException at runtime.
  public static FlightSearchResultModelMapperV4 newInstance(Object familyMinimumPriceHelper) {
    return new FlightSearchResultModelMapperV4((FareFamilyMinimumPriceHelperV4) familyMinimumPriceHelper);
  }
}
