/*
 * Builds a SaveAndCompareFlightsMapper from a Gson supplied by a Provider. An instance's get()
 * resolves the Gson on each call, while the static newInstance serves callers that already hold a
 * Gson. Nothing is cached, so every get() yields a new mapper.
 */
package com.quavalor.database.saveandcompareflights;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsMapper_Factory implements Factory<SaveAndCompareFlightsMapper> {
  private final Provider<Gson> gsonProvider;

  public SaveAndCompareFlightsMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveAndCompareFlightsMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static SaveAndCompareFlightsMapper_Factory create(Provider<Gson> gsonProvider) {
    return new SaveAndCompareFlightsMapper_Factory(gsonProvider);
  }

  public static SaveAndCompareFlightsMapper newInstance(Gson gson) {
    return new SaveAndCompareFlightsMapper(gson);
  }
}
