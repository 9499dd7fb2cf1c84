/*
 * Supplies FareDealsService by handing a FareDealsGraph to
 * FareDealsModule.Companion.providesFareDealsService. The graph arrives through a Provider and is
 * resolved at each get, which places this factory one step after the Retrofit-to-graph step in the
 * same package. The returned service is checked for null before use.
 */
package com.quavalor.parallel.faredeals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import faredealsapi.FareDealsGraph;
import faredealsapi.FareDealsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FareDealsModule_Companion_ProvidesFareDealsServiceFactory implements Factory<FareDealsService> {
  private final Provider<FareDealsGraph> graphProvider;

  public FareDealsModule_Companion_ProvidesFareDealsServiceFactory(
      Provider<FareDealsGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDealsService get() {
    // The graph is looked up on every call, so a new service can result each time unless the
    // bindings are scoped.
    return providesFareDealsService(graphProvider.get());
  }

  public static FareDealsModule_Companion_ProvidesFareDealsServiceFactory create(
      Provider<FareDealsGraph> graphProvider) {
    return new FareDealsModule_Companion_ProvidesFareDealsServiceFactory(graphProvider);
  }

  public static FareDealsService providesFareDealsService(FareDealsGraph graph) {
    // checkNotNullFromProvides throws on a null service, turning a bad module return into an
    // immediate failure.
    return Preconditions.checkNotNullFromProvides(FareDealsModule.Companion.providesFareDealsService(graph));
  }
}
