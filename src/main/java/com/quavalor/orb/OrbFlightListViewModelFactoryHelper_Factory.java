/*
 * Builds OrbFlightListViewModelFactoryHelper from seven collaborators: a flight date formatter, a
 * stops label formatter, a carrier icon mapper, a flight number formatter, the leg-info view-model
 * factory, a DateFormatter and the FareFamilyPromoValidator. The helper is in turn a dependency of
 * OrbFlightListViewModelFactory_Factory, so a flight list view-model factory cannot be built until
 * all seven of these bindings resolve. Each get() resolves every provider again and constructs a
 * new helper. newInstance() takes ready objects in the same order when no providers are involved.
 */
package com.quavalor.orb;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.FlightDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightListViewModelFactoryHelper_Factory implements Factory<OrbFlightListViewModelFactoryHelper> {
  /**
   * Injection matches by type, not by field name, so this field carries a FlightDateFormatter and
   * feeds newInstance's first parameter.
   */
  private final Provider<FlightDateFormatter> departureArrivalDateFormatterProvider;

  private final Provider<StopsLabelFormatter> flightStopTypeFormatterProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<OrbFlightLegInfoViewModelFactory> orbFlightLegInfoViewModelFactoryProvider;

  /**
   * DateFormatter and FlightDateFormatter come from different packages and are separate bindings,
   * so the helper receives two date-formatting dependencies, each from its own provider.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * OrbFlightListViewModelFactory also takes a FareFamilyPromoValidator directly. Whether it and
   * this helper share one object depends on the validator binding's scope, since
   * FareFamilyPromoValidator_Factory alone builds a new validator on every call.
   */
  private final Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider;

  public OrbFlightListViewModelFactoryHelper_Factory(
      Provider<FlightDateFormatter> departureArrivalDateFormatterProvider,
      Provider<StopsLabelFormatter> flightStopTypeFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<OrbFlightLegInfoViewModelFactory> orbFlightLegInfoViewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider) {
    this.departureArrivalDateFormatterProvider = departureArrivalDateFormatterProvider;
    this.flightStopTypeFormatterProvider = flightStopTypeFormatterProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.orbFlightLegInfoViewModelFactoryProvider = orbFlightLegInfoViewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareFamilyPromoValidatorProvider = fareFamilyPromoValidatorProvider;
  }

  @Override
  public OrbFlightListViewModelFactoryHelper get() {
    // Providers are resolved left to right, and the positional order must line up with
    // newInstance's parameters. An exception from any provider stops construction before the later
    // providers run.
    return newInstance(departureArrivalDateFormatterProvider.get(), flightStopTypeFormatterProvider.get(), carrierIconMapperProvider.get(), flightNumberFormatterProvider.get(), orbFlightLegInfoViewModelFactoryProvider.get(), dateFormatterProvider.get(), fareFamilyPromoValidatorProvider.get());
  }

  public static OrbFlightListViewModelFactoryHelper_Factory create(
      Provider<FlightDateFormatter> departureArrivalDateFormatterProvider,
      Provider<StopsLabelFormatter> flightStopTypeFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<OrbFlightLegInfoViewModelFactory> orbFlightLegInfoViewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider) {
    return new OrbFlightListViewModelFactoryHelper_Factory(departureArrivalDateFormatterProvider, flightStopTypeFormatterProvider, carrierIconMapperProvider, flightNumberFormatterProvider, orbFlightLegInfoViewModelFactoryProvider, dateFormatterProvider, fareFamilyPromoValidatorProvider);
  }

  public static OrbFlightListViewModelFactoryHelper newInstance(
      FlightDateFormatter departureArrivalDateFormatter,
      StopsLabelFormatter flightStopTypeFormatter, CarrierIconMapper carrierIconMapper,
      FlightNumberFormatter flightNumberFormatter,
      OrbFlightLegInfoViewModelFactory orbFlightLegInfoViewModelFactory,
      DateFormatter dateFormatter, FareFamilyPromoValidator fareFamilyPromoValidator) {
    return new OrbFlightListViewModelFactoryHelper(departureArrivalDateFormatter, flightStopTypeFormatter, carrierIconMapper, flightNumberFormatter, orbFlightLegInfoViewModelFactory, dateFormatter, fareFamilyPromoValidator);
  }
}
