/*
 * Dagger members injector that fills OrbFlightCardWidget's currencyFormatter. injectMembers gets
 * the formatter from the provider on each call, and the static setter writes a given formatter
 * straight into the package-private field.
 */
package com.quavalor.booking.orb.flightcard.list.flightcard;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrbFlightCardWidgetMembersInjector implements
    MembersInjector<OrbFlightCardWidget> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public OrbFlightCardWidgetMembersInjector(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public void injectMembers(OrbFlightCardWidget instance) {
    injectCurrencyFormatter(instance);
  }

  public void injectCurrencyFormatter(OrbFlightCardWidget instance) {
    setCurrencyFormatter(instance, currencyFormatterProvider.get());
  }

  /**
   * This static entry point assigns a ready formatter without going through the provider.
   */
  public static void setCurrencyFormatter(OrbFlightCardWidget instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
