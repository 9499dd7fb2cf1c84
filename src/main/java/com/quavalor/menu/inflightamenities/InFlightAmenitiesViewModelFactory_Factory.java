/*
 * Builds an InFlightAmenitiesViewModelFactory around a single AmenitiesIconMapper taken from a
 * Dagger provider. create() only stores the provider, and get() resolves the mapper and constructs
 * the view-model factory.
 */
package com.quavalor.menu.inflightamenities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesViewModelFactory_Factory implements Factory<InFlightAmenitiesViewModelFactory> {
  private final Provider<AmenitiesIconMapper> amenitiesIconMapperProvider;

  public InFlightAmenitiesViewModelFactory_Factory(
      Provider<AmenitiesIconMapper> amenitiesIconMapperProvider) {
    this.amenitiesIconMapperProvider = amenitiesIconMapperProvider;
  }

  @Override
  public InFlightAmenitiesViewModelFactory get() {
    // The mapper is requested anew on every call, so two view-model factories share a mapper only
    // if the provider returns the same one.
    return newInstance(amenitiesIconMapperProvider.get());
  }

  public static InFlightAmenitiesViewModelFactory_Factory create(
      Provider<AmenitiesIconMapper> amenitiesIconMapperProvider) {
    return new InFlightAmenitiesViewModelFactory_Factory(amenitiesIconMapperProvider);
  }

  public static InFlightAmenitiesViewModelFactory newInstance(
      AmenitiesIconMapper amenitiesIconMapper) {
    return new InFlightAmenitiesViewModelFactory(amenitiesIconMapper);
  }
}
