/*
 * Builds InflightFoodDataProvider objects for Dagger from two providers: an InflightMenuStore and
 * a FoodDataMapper. get() asks each provider for one value, store first and then mapper, and
 * passes both to newInstance(), which calls the data provider's constructor in that same argument
 * order.
 */
package com.quavalor.menu.inflightfood;

import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InflightFoodDataProvider_Factory implements Factory<InflightFoodDataProvider> {
  private final Provider<InflightMenuStore> menuStoreProvider;

  private final Provider<FoodDataMapper> foodDataMapperProvider;

  public InflightFoodDataProvider_Factory(Provider<InflightMenuStore> menuStoreProvider,
      Provider<FoodDataMapper> foodDataMapperProvider) {
    this.menuStoreProvider = menuStoreProvider;
    this.foodDataMapperProvider = foodDataMapperProvider;
  }

  @Override
  public InflightFoodDataProvider get() {
    // Both providers are asked on every call. A new data provider can therefore get a new mapper,
    // while whether the menu store is shared depends on its binding.
    return newInstance(menuStoreProvider.get(), foodDataMapperProvider.get());
  }

  public static InflightFoodDataProvider_Factory create(
      Provider<InflightMenuStore> menuStoreProvider,
      Provider<FoodDataMapper> foodDataMapperProvider) {
    return new InflightFoodDataProvider_Factory(menuStoreProvider, foodDataMapperProvider);
  }

  /**
   * Argument order follows the InflightFoodDataProvider constructor: menu store first, then
   * mapper. Nothing here checks either argument.
   */
  public static InflightFoodDataProvider newInstance(InflightMenuStore menuStore,
      FoodDataMapper foodDataMapper) {
    return new InflightFoodDataProvider(menuStore, foodDataMapper);
  }
}
