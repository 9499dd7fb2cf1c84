/*
 * Turns a Retrofit instance into a FareDealsGraph through
 * FareDealsModule.Companion.providesFareDealsObjectGraph. The graph created here feeds the
 * FareDealsService and FareDetailsRequestFactory factories in this package, which take a Provider
 * of FareDealsGraph, so Retrofit must be bound before any of them can resolve.
 */
package com.quavalor.parallel.faredeals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import faredealsapi.FareDealsGraph;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FareDealsModule_Companion_ProvidesFareDealsObjectGraphFactory implements Factory<FareDealsGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public FareDealsModule_Companion_ProvidesFareDealsObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FareDealsGraph get() {
    // Each get fetches Retrofit again and rebuilds the graph; reuse would depend on scoping of
    // this binding elsewhere.
    return providesFareDealsObjectGraph(retrofitProvider.get());
  }

  public static FareDealsModule_Companion_ProvidesFareDealsObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FareDealsModule_Companion_ProvidesFareDealsObjectGraphFactory(retrofitProvider);
  }

  public static FareDealsGraph providesFareDealsObjectGraph(Retrofit retrofit) {
    // Rejects a null graph from the module with an exception so downstream factories never receive
    // null.
    return Preconditions.checkNotNullFromProvides(FareDealsModule.Companion.providesFareDealsObjectGraph(retrofit));
  }
}
