/*
 * Builds FareDealsListViewModelFactoryV2 objects from three suppliers: a home feature flag, a
 * cabin class code converter and an Android Context. create() only stores the suppliers. get()
 * resolves each one and passes the results to newInstance, which calls the constructor with them
 * in that same order.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.content.Context;

import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FareDealsListViewModelFactoryV2_Factory
    implements Factory<FareDealsListViewModelFactoryV2> {
  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<Context> contextProvider;

  public FareDealsListViewModelFactoryV2_Factory(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<Context> contextProvider) {
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FareDealsListViewModelFactoryV2 get() {
    // The suppliers are read in constructor order (feature flag, converter, then context) and
    // resolved anew on each call, so two results can hold different instances unless the suppliers
    // cache.
    return newInstance(
        homeFeatureFlagProvider.get(), cabinClassCodeConverterProvider.get(), contextProvider.get());
  }

  public static FareDealsListViewModelFactoryV2_Factory create(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<Context> contextProvider) {
    return new FareDealsListViewModelFactoryV2_Factory(
        homeFeatureFlagProvider, cabinClassCodeConverterProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object directly, without
   * going through the suppliers.
   */
  public static FareDealsListViewModelFactoryV2 newInstance(
      HomeFeatureFlag homeFeatureFlag,
      CabinClassCodeConverter cabinClassCodeConverter,
      Context context) {
    return new FareDealsListViewModelFactoryV2(
        homeFeatureFlag, cabinClassCodeConverter, context);
  }
}
