/*
 * Fills a PayWithMilesWidget's currencyFormatter and numberFormatter fields from two Providers.
 * injectMembers fetches and writes them in that order, and the static setters let either field be
 * set on its own.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithMilesWidget_MembersInjector implements MembersInjector<PayWithMilesWidget> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<MilesFormatter> numberFormatterProvider;

  public PayWithMilesWidget_MembersInjector(Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<MilesFormatter> numberFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  public static MembersInjector<PayWithMilesWidget> create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<MilesFormatter> numberFormatterProvider) {
    return new PayWithMilesWidget_MembersInjector(currencyFormatterProvider, numberFormatterProvider);
  }

  @Override
  public void injectMembers(PayWithMilesWidget instance) {
    // If the first get throws, neither field is written. If the second throws, currencyFormatter
    // is already set.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectNumberFormatter(instance, numberFormatterProvider.get());
  }

  public static void injectCurrencyFormatter(PayWithMilesWidget instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  /**
   * The field is named numberFormatter, but its declared type is MilesFormatter. The value is
   * assigned directly without a null check.
   */
  public static void injectNumberFormatter(PayWithMilesWidget instance,
      MilesFormatter numberFormatter) {
    instance.numberFormatter = numberFormatter;
  }
}
