/*
 * Builds AirportSearchResultProvider instances for Dagger. Four javax.inject Providers are held
 * from construction, and each get() call pulls one value from every Provider and passes them to
 * the constructor through newInstance. create wraps the Providers into a factory, while
 * newInstance serves callers that already hold the four dependencies. The class keeps no cache, so
 * each get() yields a new AirportSearchResultProvider. Whether its dependencies are shared depends
 * on how the supplied Providers are scoped.
 */
package com.quavalor.airport.ui;

import com.quavalor.airport.ui.picker.AirportFilteredListCacheProvider;
import com.quavalor.airport.ui.picker.AirportPickerViewModelFactory;
import com.quavalor.airport.ui.picker.FilterBySearchQueryHelper;
import com.quavalor.airport.ui.picker.RecentAirportViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportSearchResultProvider_Factory implements Factory<AirportSearchResultProvider> {
  /**
   * Providers are stored rather than resolved here, so no dependency is created until get() runs.
   */
  private final Provider<AirportFilteredListCacheProvider> airportFilteredListCacheProvider;

  private final Provider<FilterBySearchQueryHelper> filterBySearchQueryHelperProvider;

  private final Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider;

  /**
   * Supplies the AirportPickerViewModelFactory, the fourth and last constructor argument.
   */
  private final Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider;

  public AirportSearchResultProvider_Factory(
      Provider<AirportFilteredListCacheProvider> airportFilteredListCacheProvider,
      Provider<FilterBySearchQueryHelper> filterBySearchQueryHelperProvider,
      Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
      Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider) {
    this.airportFilteredListCacheProvider = airportFilteredListCacheProvider;
    this.filterBySearchQueryHelperProvider = filterBySearchQueryHelperProvider;
    this.recentAirportViewModelFactoryProvider = recentAirportViewModelFactoryProvider;
    this.airportViewModelFactoryProvider = airportViewModelFactoryProvider;
  }

  @Override
  public AirportSearchResultProvider get() {
    // Resolves the four Providers in constructor-argument order on every call, so a Provider that
    // builds new objects yields fresh ones each time.
    return newInstance(airportFilteredListCacheProvider.get(), filterBySearchQueryHelperProvider.get(), recentAirportViewModelFactoryProvider.get(), airportViewModelFactoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it performs no null checks on the Providers.
   */
  public static AirportSearchResultProvider_Factory create(
      Provider<AirportFilteredListCacheProvider> airportFilteredListCacheProvider,
      Provider<FilterBySearchQueryHelper> filterBySearchQueryHelperProvider,
      Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
      Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider) {
    return new AirportSearchResultProvider_Factory(airportFilteredListCacheProvider, filterBySearchQueryHelperProvider, recentAirportViewModelFactoryProvider, airportViewModelFactoryProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, skipping the Providers entirely.
   */
  public static AirportSearchResultProvider newInstance(
      AirportFilteredListCacheProvider airportFilteredListCacheProvider,
      FilterBySearchQueryHelper filterBySearchQueryHelper,
      RecentAirportViewModelFactory recentAirportViewModelFactory,
      AirportPickerViewModelFactory airportViewModelFactory) {
    return new AirportSearchResultProvider(airportFilteredListCacheProvider, filterBySearchQueryHelper, recentAirportViewModelFactory, airportViewModelFactory);
  }
}
