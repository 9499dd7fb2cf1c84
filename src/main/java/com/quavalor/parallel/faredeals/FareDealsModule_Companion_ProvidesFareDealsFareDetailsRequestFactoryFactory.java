/*
 * Produces a FareDetailsRequestFactory from a FareDealsGraph by delegating to
 * FareDealsModule.Companion.providesFareDealsFareDetailsRequestFactory. The graph comes from a
 * Provider and is resolved on each get, so this factory depends on whatever binding supplies
 * FareDealsGraph, such as the object-graph factory in this package. The result is null-checked
 * before it is returned.
 */
package com.quavalor.parallel.faredeals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import faredealsapi.FareDealsGraph;

import faredealsrequest.FareDetailsRequestFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FareDealsModule_Companion_ProvidesFareDealsFareDetailsRequestFactoryFactory implements Factory<FareDetailsRequestFactory> {
  private final Provider<FareDealsGraph> graphProvider;

  public FareDealsModule_Companion_ProvidesFareDealsFareDetailsRequestFactoryFactory(
      Provider<FareDealsGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDetailsRequestFactory get() {
    // A fresh graph lookup runs per call; any scoping is decided by the FareDealsGraph binding,
    // not here.
    return providesFareDealsFareDetailsRequestFactory(graphProvider.get());
  }

  public static FareDealsModule_Companion_ProvidesFareDealsFareDetailsRequestFactoryFactory create(
      Provider<FareDealsGraph> graphProvider) {
    return new FareDealsModule_Companion_ProvidesFareDealsFareDetailsRequestFactoryFactory(graphProvider);
  }

  public static FareDetailsRequestFactory providesFareDealsFareDetailsRequestFactory(
      FareDealsGraph graph) {
    // A null return from the module method becomes a thrown exception instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(FareDealsModule.Companion.providesFareDealsFareDetailsRequestFactory(graph));
  }
}
