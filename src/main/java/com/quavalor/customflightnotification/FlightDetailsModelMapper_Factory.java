/*
 * Dagger factory for FlightDetailsModelMapper, which takes a date-time formatter, an OdInfoHelper
 * and a date formatter. get resolves the three providers and passes the values to newInstance,
 * which calls the mapper's constructor, so every call builds a new mapper. create and newInstance
 * serve wiring code that holds providers or plain values.
 */
package com.quavalor.customflightnotification;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateTimeFormatter;
import com.quavalor.trip.details.OdInfoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightDetailsModelMapper_Factory implements Factory<FlightDetailsModelMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<OdInfoHelper> odInfoHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * DateTimeFormatter here is the com.quavalor.basesupport type, not java.time's. It sits
   * beside the separate DateFormatter, and each comes from its own provider.
   */
  public FlightDetailsModelMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<OdInfoHelper> odInfoHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.odInfoHelperProvider = odInfoHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightDetailsModelMapper get() {
    // Values are drawn in constructor order. The OdInfoHelper sits between the two formatter
    // types, so the argument order differs from the order of the imports.
    return newInstance(dateTimeFormatterProvider.get(), odInfoHelperProvider.get(), dateFormatterProvider.get());
  }

  public static FlightDetailsModelMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<OdInfoHelper> odInfoHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightDetailsModelMapper_Factory(dateTimeFormatterProvider, odInfoHelperProvider, dateFormatterProvider);
  }

  public static FlightDetailsModelMapper newInstance(DateTimeFormatter dateTimeFormatter,
      OdInfoHelper odInfoHelper, DateFormatter dateFormatter) {
    // The parameter order must match the mapper's constructor, which takes the date-time formatter
    // first, the OdInfoHelper second and the date formatter last.
    return new FlightDetailsModelMapper(dateTimeFormatter, odInfoHelper, dateFormatter);
  }
}
