/*
 * Builds InFlightMenuDataFactory objects for Dagger from a cabin class code converter, a cabin
 * class color converter and an operating airline code helper. create wraps their Providers in a
 * factory. Each get() pulls one value from every Provider and hands the three values to
 * newInstance, which calls the constructor with them in that same order.
 */
package com.quavalor.menu.inflightmenu;

import com.quavalor.baseui.flightinfo.OperatingAirlineCodeHelper;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.CabinClassColorConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InFlightMenuDataFactory_Factory
    implements Factory<InFlightMenuDataFactory> {
  /**
   * The three Providers are held unresolved until get(), so nothing is looked up or built while
   * this factory is being constructed.
   */
  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<CabinClassColorConverter> cabinClassColorConverterProvider;

  private final Provider<OperatingAirlineCodeHelper> operatingAirlineCodeHelperProvider;

  public InFlightMenuDataFactory_Factory(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider,
      Provider<OperatingAirlineCodeHelper> operatingAirlineCodeHelperProvider) {
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.cabinClassColorConverterProvider = cabinClassColorConverterProvider;
    this.operatingAirlineCodeHelperProvider = operatingAirlineCodeHelperProvider;
  }

  /**
   * A fresh InFlightMenuDataFactory is constructed on every call. Whether the three dependencies
   * are shared between calls depends only on the Providers passed in.
   */
  @Override
  public InFlightMenuDataFactory get() {
    return newInstance(
        cabinClassCodeConverterProvider.get(),
        cabinClassColorConverterProvider.get(),
        operatingAirlineCodeHelperProvider.get());
  }

  public static InFlightMenuDataFactory_Factory create(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider,
      Provider<OperatingAirlineCodeHelper> operatingAirlineCodeHelperProvider) {
    return new InFlightMenuDataFactory_Factory(
        cabinClassCodeConverterProvider,
        cabinClassColorConverterProvider,
        operatingAirlineCodeHelperProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to construct the object
   * directly, without any Providers; get() goes through this same path.
   */
  public static InFlightMenuDataFactory newInstance(
      CabinClassCodeConverter cabinClassCodeConverter,
      CabinClassColorConverter cabinClassColorConverter,
      OperatingAirlineCodeHelper operatingAirlineCodeHelper) {
    return new InFlightMenuDataFactory(
        cabinClassCodeConverter, cabinClassColorConverter, operatingAirlineCodeHelper);
  }
}
