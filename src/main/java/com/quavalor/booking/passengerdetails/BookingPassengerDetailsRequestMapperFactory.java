/*
 * Supplies BookingPassengerDetailsRequestMapper instances to Dagger through the Factory interface,
 * holding one Provider per constructor dependency. Both get and
 * getBookingPassengerDetailsRequestMapper end in the Provider-taking newInstance, which pulls each
 * dependency at call time, so every get call builds a new mapper. The second newInstance overload
 * takes dependencies that are already resolved.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPassengerDetailsRequestMapperFactory implements Factory<BookingPassengerDetailsRequestMapper> {

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<TeenPassengerChecker> passengerCategoryProviderSource;

  private Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  /**
   * The providers are only stored here and not resolved, so constructing the factory creates no
   * dependencies.
   */
  public BookingPassengerDetailsRequestMapperFactory(Provider<DateFormatter> dateFormatterProvider,
      Provider<TeenPassengerChecker> passengerCategoryProviderSource, Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.passengerCategoryProviderSource = passengerCategoryProviderSource;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public BookingPassengerDetailsRequestMapper get() {
    return getBookingPassengerDetailsRequestMapper();
  }
  public BookingPassengerDetailsRequestMapper getBookingPassengerDetailsRequestMapper() {
    return newInstance(this.dateFormatterProvider, this.passengerCategoryProviderSource, this.settingsPreferenceProvider);
  }

  public static BookingPassengerDetailsRequestMapper newInstance(Provider<DateFormatter> dateFormatterProvider,
      Provider<TeenPassengerChecker> passengerCategoryProviderSource, Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    // Each provider's get runs on every call. Whether the new mapper shares a formatter, checker
    // or settings provider with other objects therefore depends on how those providers are scoped.
    return new BookingPassengerDetailsRequestMapper(dateFormatterProvider.get(), passengerCategoryProviderSource.get(), settingsPreferenceProvider.get());
  }

  public static BookingPassengerDetailsRequestMapper newInstance(DateFormatter dateFormatter,
      TeenPassengerChecker passengerCategoryProvider, SettingsPreferenceProvider settingsPreferenceProvider) {
    // This overload can reach the package-private constructor because the factory lives in the
    // same package.
    return new BookingPassengerDetailsRequestMapper(dateFormatter, passengerCategoryProvider, settingsPreferenceProvider);
  }
}
