/*
 * Dagger Factory for FareListingViewModelFactory built from two formatter providers. get resolves
 * both on every call and builds a new instance. create and newFareListingViewModelFactory offer
 * the same construction, the first storing providers and the second taking ready instances.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.AdvancePurchaseDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareListingViewModelFactory_Factory implements Factory<FareListingViewModelFactory> {
  /**
   * Kept unresolved until get or provideInstance runs.
   */
  private final Provider<FareDealsDateFormatter> fareDealsDateFormatterProvider;

  private final Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider;

  public FareListingViewModelFactory_Factory(
      Provider<FareDealsDateFormatter> fareDealsDateFormatterProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
    this.fareDealsDateFormatterProvider = fareDealsDateFormatterProvider;
    this.advancePurchaseDateFormatterProvider = advancePurchaseDateFormatterProvider;
  }

  @Override
  public FareListingViewModelFactory get() {
    return provideInstance(fareDealsDateFormatterProvider, advancePurchaseDateFormatterProvider);
  }

  public static FareListingViewModelFactory provideInstance(
      Provider<FareDealsDateFormatter> fareDealsDateFormatterProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
    // Arguments match the constructor order: date formatter first, then advance purchase
    // formatter.
    return new FareListingViewModelFactory(
        fareDealsDateFormatterProvider.get(), advancePurchaseDateFormatterProvider.get());
  }

  public static FareListingViewModelFactory_Factory create(
      Provider<FareDealsDateFormatter> fareDealsDateFormatterProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
    // Stores the providers without calling them.
    return new FareListingViewModelFactory_Factory(
        fareDealsDateFormatterProvider, advancePurchaseDateFormatterProvider);
  }

  public static FareListingViewModelFactory newFareListingViewModelFactory(
      FareDealsDateFormatter fareDealsDateFormatter,
      AdvancePurchaseDateFormatter advancePurchaseDateFormatter) {
    // Direct construction from instances, with no provider lookup.
    return new FareListingViewModelFactory(
        fareDealsDateFormatter, advancePurchaseDateFormatter);
  }
}
