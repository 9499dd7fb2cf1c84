/*
 * Builds RoundTripFlexibleDateBuilder instances from five injected providers, in the shape of a
 * Dagger Factory. get() and createInstance() both go through the static create. create calls get()
 * on each provider and passes the results to a new builder, so each call returns a fresh builder
 * holding whatever the providers return at that moment. newInstance skips the providers and takes
 * dependencies that are already resolved. The argument order (context, date formatter, currency
 * formatter, settings provider, date helper) must match the builder's constructor.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDatePresenterFactory implements Factory<RoundTripFlexibleDateBuilder> {
  /**
   * Providers are stored here rather than resolved, so no dependency is obtained until get() is
   * called.
   */
  private Provider<Context> contextProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<CurrencyFormatter> currencyFormatterProvider;

  private Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private Provider<DateHelper> dateHelperProvider;

  public FlexibleDatePresenterFactory(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public RoundTripFlexibleDateBuilder get() {
    return createInstance();
  }

  public RoundTripFlexibleDateBuilder createInstance() {
    return create(
        contextProvider,
        dateFormatterProvider,
        currencyFormatterProvider,
        settingsPreferenceProvider,
        dateHelperProvider);
  }

  public static RoundTripFlexibleDateBuilder create(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new RoundTripFlexibleDateBuilder(
        contextProvider.get(),
        dateFormatterProvider.get(),
        currencyFormatterProvider.get(),
        settingsPreferenceProvider.get(),
        dateHelperProvider.get());
  }

  /**
   * Serves callers that already hold the dependencies. No provider is consulted.
   */
  public static RoundTripFlexibleDateBuilder newInstance(
      Context context,
      DateFormatter dateFormatter,
      CurrencyFormatter currencyFormatter,
      SettingsPreferenceProvider settingsPreferenceProvider,
      DateHelper dateHelper) {
    return new RoundTripFlexibleDateBuilder(
        context, dateFormatter, currencyFormatter, settingsPreferenceProvider, dateHelper);
  }
}
