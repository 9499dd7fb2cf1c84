/*
 * Builds InFlightFoodViewModelFactory objects for Dagger. The factory holds a single
 * FoodIconMapper provider, and each get() asks that provider for a mapper and passes it to
 * newInstance(), which calls the view-model factory's constructor.
 */
package com.quavalor.menu.inflightfood;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightFoodViewModelFactory_Factory implements Factory<InFlightFoodViewModelFactory> {
  private final Provider<FoodIconMapper> foodIconMapperProvider;

  public InFlightFoodViewModelFactory_Factory(Provider<FoodIconMapper> foodIconMapperProvider) {
    this.foodIconMapperProvider = foodIconMapperProvider;
  }

  @Override
  public InFlightFoodViewModelFactory get() {
    // The icon mapper is requested anew on each get(). Because FoodIconMapper's own factory builds
    // a new mapper per call, each view-model factory gets its own mapper when that factory backs
    // this provider.
    return newInstance(foodIconMapperProvider.get());
  }

  public static InFlightFoodViewModelFactory_Factory create(
      Provider<FoodIconMapper> foodIconMapperProvider) {
    return new InFlightFoodViewModelFactory_Factory(foodIconMapperProvider);
  }

  public static InFlightFoodViewModelFactory newInstance(FoodIconMapper foodIconMapper) {
    return new InFlightFoodViewModelFactory(foodIconMapper);
  }
}
