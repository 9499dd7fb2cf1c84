/*
 * Fills the three injected formatter fields of a TotalFareWidget from providers. injectMembers
 * takes one value from each provider at the moment it is called and hands it to a static helper,
 * which assigns the widget's package-private field directly. This class therefore has to stay in
 * the widget's package.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.flightsearch.PassengerSummaryFormatter;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalFareWidget_MembersInjector implements MembersInjector<TotalFareWidget> {
  private final Provider<PassengerSummaryFormatter> formatterProvider;

  private final Provider<MilesFormatter> numberFormatterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public TotalFareWidget_MembersInjector(Provider<PassengerSummaryFormatter> formatterProvider,
      Provider<MilesFormatter> numberFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.formatterProvider = formatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  /**
   * A factory that does the same as calling the constructor with the three providers.
   */
  public static MembersInjector<TotalFareWidget> create(
      Provider<PassengerSummaryFormatter> formatterProvider,
      Provider<MilesFormatter> numberFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new TotalFareWidget_MembersInjector(
        formatterProvider, numberFormatterProvider, currencyFormatterProvider);
  }

  /**
   * A fresh get() runs on each call, so what each widget receives depends on how each provider
   * scopes its instances.
   */
  @Override
  public void injectMembers(TotalFareWidget instance) {
    injectFormatter(instance, formatterProvider.get());
    injectNumberFormatter(instance, numberFormatterProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }

  /**
   * These static setters can also be called on their own to set a single field without calling the
   * other providers.
   */
  public static void injectFormatter(
      TotalFareWidget instance, PassengerSummaryFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectNumberFormatter(
      TotalFareWidget instance, MilesFormatter numberFormatter) {
    instance.numberFormatter = numberFormatter;
  }

  public static void injectCurrencyFormatter(
      TotalFareWidget instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
