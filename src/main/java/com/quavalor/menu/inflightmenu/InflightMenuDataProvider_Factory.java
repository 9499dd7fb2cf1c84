/*
 * Produces InflightMenuDataProvider objects for Dagger from a meals service, a request factory, a
 * menu store, an entity converter and an id helper. These are held as Providers and resolved only
 * when get() runs. newInstance then passes them to the data provider's constructor in that order.
 * The static create is a shorthand for the public constructor and stores the same five Providers.
 */
package com.quavalor.menu.inflightmenu;

import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.msl.meals.MealsService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InflightMenuDataProvider_Factory
    implements Factory<InflightMenuDataProvider> {
  private final Provider<MealsService> mealsServiceProvider;

  private final Provider<InflightMenuRequestFactory> inflightMenuRequestFactoryProvider;

  private final Provider<InflightMenuStore> inflightMenuStoreProvider;

  private final Provider<InflightMenuEntityConverter> inflightMenuEntityConverterProvider;

  private final Provider<InflightMenuIdHelper> inflightMenuIdHelperProvider;

  /**
   * No Provider is checked here, so a null one throws a NullPointerException only on the first
   * get().
   */
  public InflightMenuDataProvider_Factory(
      Provider<MealsService> mealsServiceProvider,
      Provider<InflightMenuRequestFactory> inflightMenuRequestFactoryProvider,
      Provider<InflightMenuStore> inflightMenuStoreProvider,
      Provider<InflightMenuEntityConverter> inflightMenuEntityConverterProvider,
      Provider<InflightMenuIdHelper> inflightMenuIdHelperProvider) {
    this.mealsServiceProvider = mealsServiceProvider;
    this.inflightMenuRequestFactoryProvider = inflightMenuRequestFactoryProvider;
    this.inflightMenuStoreProvider = inflightMenuStoreProvider;
    this.inflightMenuEntityConverterProvider = inflightMenuEntityConverterProvider;
    this.inflightMenuIdHelperProvider = inflightMenuIdHelperProvider;
  }

  /**
   * Every call returns a new InflightMenuDataProvider. Whether the service, store and helpers
   * inside it are shared across calls is decided by the Providers, not here.
   */
  @Override
  public InflightMenuDataProvider get() {
    return newInstance(
        mealsServiceProvider.get(),
        inflightMenuRequestFactoryProvider.get(),
        inflightMenuStoreProvider.get(),
        inflightMenuEntityConverterProvider.get(),
        inflightMenuIdHelperProvider.get());
  }

  public static InflightMenuDataProvider_Factory create(
      Provider<MealsService> mealsServiceProvider,
      Provider<InflightMenuRequestFactory> inflightMenuRequestFactoryProvider,
      Provider<InflightMenuStore> inflightMenuStoreProvider,
      Provider<InflightMenuEntityConverter> inflightMenuEntityConverterProvider,
      Provider<InflightMenuIdHelper> inflightMenuIdHelperProvider) {
    return new InflightMenuDataProvider_Factory(
        mealsServiceProvider,
        inflightMenuRequestFactoryProvider,
        inflightMenuStoreProvider,
        inflightMenuEntityConverterProvider,
        inflightMenuIdHelperProvider);
  }

  /**
   * This skips the Providers entirely for callers that already hold the five collaborators. The
   * parameter order mirrors both the constructor and the order in which get() resolves them.
   */
  public static InflightMenuDataProvider newInstance(
      MealsService mealsService,
      InflightMenuRequestFactory inflightMenuRequestFactory,
      InflightMenuStore inflightMenuStore,
      InflightMenuEntityConverter inflightMenuEntityConverter,
      InflightMenuIdHelper inflightMenuIdHelper) {
    return new InflightMenuDataProvider(
        mealsService,
        inflightMenuRequestFactory,
        inflightMenuStore,
        inflightMenuEntityConverter,
        inflightMenuIdHelper);
  }
}
