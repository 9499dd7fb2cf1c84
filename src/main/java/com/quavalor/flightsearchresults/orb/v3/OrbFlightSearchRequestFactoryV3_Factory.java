/*
 * Builds OrbFlightSearchRequestFactoryV3 objects for Dagger from a DateFormatter provider and an
 * OrbFlightSearchRequestKfInfoHelper provider. The providers are stored once, at construction.
 * Each get call then fetches one value from each, formatter first, and newInstance passes them to
 * the request factory's constructor.
 */
package com.quavalor.flightsearchresults.orb.v3;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestKfInfoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrbFlightSearchRequestFactoryV3_Factory implements Factory<OrbFlightSearchRequestFactoryV3> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<OrbFlightSearchRequestKfInfoHelper> kfInfoHelperProvider;

  public OrbFlightSearchRequestFactoryV3_Factory(Provider<DateFormatter> formatterProvider,
      Provider<OrbFlightSearchRequestKfInfoHelper> kfInfoHelperProvider) {
    this.formatterProvider = formatterProvider;
    this.kfInfoHelperProvider = kfInfoHelperProvider;
  }

  @Override
  public OrbFlightSearchRequestFactoryV3 get() {
    // Nothing is cached here, so each get yields a fresh request factory. Any sharing of the
    // formatter or the helper comes from the providers' own scope.
    return newInstance(formatterProvider.get(), kfInfoHelperProvider.get());
  }

  public static OrbFlightSearchRequestFactoryV3_Factory create(
      Provider<DateFormatter> formatterProvider,
      Provider<OrbFlightSearchRequestKfInfoHelper> kfInfoHelperProvider) {
    return new OrbFlightSearchRequestFactoryV3_Factory(formatterProvider, kfInfoHelperProvider);
  }

  /**
   * This can be called directly with ready objects, which bypasses the providers entirely.
   */
  public static OrbFlightSearchRequestFactoryV3 newInstance(DateFormatter formatter,
      OrbFlightSearchRequestKfInfoHelper kfInfoHelper) {
    return new OrbFlightSearchRequestFactoryV3(formatter, kfInfoHelper);
  }
}
