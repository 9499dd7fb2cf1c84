/*
 * Dagger factory for FareDealsListViewModelFactory that holds one provider for each of its three
 * dependencies. Each get call asks every provider for a value and builds a new instance, so
 * whether dependencies are shared depends on how the providers are scoped. create wraps the
 * providers in a new factory. newFareDealsListViewModelFactory skips providers for callers that
 * already hold the dependencies.
 */
package com.quavalor.parallel.faredeals.list;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDealsListViewModelFactory_Factory implements Factory<FareDealsListViewModelFactory> {
  private final Provider<FareDealsTransformer> fareDealsTransformerProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  public FareDealsListViewModelFactory_Factory(
      Provider<FareDealsTransformer> fareDealsTransformerProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider) {
    this.fareDealsTransformerProvider = fareDealsTransformerProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
  }

  @Override
  public FareDealsListViewModelFactory get() {
    return provideInstance(
        fareDealsTransformerProvider, cabinClassCodeConverterProvider, moreMenuFeatureFlagProvider);
  }

  public static FareDealsListViewModelFactory provideInstance(
      Provider<FareDealsTransformer> fareDealsTransformerProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider) {
    // The providers are read in the constructor's parameter order: transformer, converter, then
    // feature flag.
    return new FareDealsListViewModelFactory(
        fareDealsTransformerProvider.get(),
        cabinClassCodeConverterProvider.get(),
        moreMenuFeatureFlagProvider.get());
  }

  public static FareDealsListViewModelFactory_Factory create(
      Provider<FareDealsTransformer> fareDealsTransformerProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider) {
    return new FareDealsListViewModelFactory_Factory(
        fareDealsTransformerProvider, cabinClassCodeConverterProvider, moreMenuFeatureFlagProvider);
  }

  /**
   * Plain constructor call with ready instances, with no providers involved.
   */
  public static FareDealsListViewModelFactory newFareDealsListViewModelFactory(
      FareDealsTransformer fareDealsTransformer,
      CabinClassCodeConverter cabinClassCodeConverter,
      MoreMenuFeatureFlag moreMenuFeatureFlag) {
    return new FareDealsListViewModelFactory(
        fareDealsTransformer, cabinClassCodeConverter, moreMenuFeatureFlag);
  }
}
