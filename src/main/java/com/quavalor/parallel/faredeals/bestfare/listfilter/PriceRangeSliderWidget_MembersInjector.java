/*
 * Injects a CurrencyFormatter into the currencyFormatter field of a PriceRangeSliderWidget that
 * already exists, without involving the widget's constructor. injectMembers fetches one formatter
 * from the stored provider per call and hands it to injectCurrencyFormatter, which does the
 * assignment.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceRangeSliderWidget_MembersInjector implements MembersInjector<PriceRangeSliderWidget> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public PriceRangeSliderWidget_MembersInjector(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static MembersInjector<PriceRangeSliderWidget> create(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new PriceRangeSliderWidget_MembersInjector(currencyFormatterProvider);
  }

  @Override
  public void injectMembers(PriceRangeSliderWidget instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns at that
    // moment.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.listfilter.PriceRangeSliderWidget.currencyFormatter")
  public static void injectCurrencyFormatter(PriceRangeSliderWidget instance,
      CurrencyFormatter currencyFormatter) {
    // This is a plain field write, so the field must be non-private, and a null formatter is
    // stored as is.
    instance.currencyFormatter = currencyFormatter;
  }
}
