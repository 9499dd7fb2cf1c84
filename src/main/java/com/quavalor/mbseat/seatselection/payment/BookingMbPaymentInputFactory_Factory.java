/*
 * Creates BookingMbPaymentInputFactory for Dagger with its single dependency, a DateFormatter.
 * create() stores the provider. Each get() resolves a formatter from that provider and passes it
 * to newInstance(), which calls the constructor.
 */
package com.quavalor.mbseat.seatselection.payment;

import com.quavalor.basesupport.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingMbPaymentInputFactory_Factory
    implements Factory<BookingMbPaymentInputFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public BookingMbPaymentInputFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BookingMbPaymentInputFactory get() {
    // The formatter is looked up on every get() and never cached here, so each new payment-input
    // factory receives whatever the provider returns at that moment.
    return newInstance(dateFormatterProvider.get());
  }

  public static BookingMbPaymentInputFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingMbPaymentInputFactory_Factory(dateFormatterProvider);
  }

  public static BookingMbPaymentInputFactory newInstance(DateFormatter dateFormatter) {
    return new BookingMbPaymentInputFactory(dateFormatter);
  }
}
