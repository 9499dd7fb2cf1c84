/*
 * Supplies a FlightCardWidget's two injected fields, the currency formatter and the promo code
 * cache, by asking each provider for an instance and writing it straight into the widget's
 * package-visible field. injectMembers goes through injectWidget, and the static setters let one
 * field be set on its own.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.flightsearch.promocode.PromoCodeCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightCardWidget_MembersInjector implements MembersInjector<FlightCardWidget> {
  private Provider<CurrencyFormatter> currencyFormatterProvider;

  private Provider<PromoCodeCache> promoCodeCacheProvider;

  public FlightCardWidget_MembersInjector(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PromoCodeCache> promoCodeCacheProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.promoCodeCacheProvider = promoCodeCacheProvider;
  }

  @Override
  public void injectMembers(FlightCardWidget instance) {
    injectWidget(instance);
  }

  public void injectWidget(FlightCardWidget instance) {
    // Each call asks the providers again, so whether widgets share one formatter or cache depends
    // on how those providers are scoped.
    setCurrencyFormatter(instance, currencyFormatterProvider.get());
    setPromoCodeCache(instance, promoCodeCacheProvider.get());
  }

  public static void setCurrencyFormatter(FlightCardWidget instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void setPromoCodeCache(FlightCardWidget instance, PromoCodeCache promoCodeCache) {
    instance.promoCodeCache = promoCodeCache;
  }
}
