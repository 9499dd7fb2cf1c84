/*
 * Dagger factory for FareDealsApi, despite the class name. get() resolves a FareDealsService and
 * returns the API it exposes through the module's providesFareDealsService. It uses the same
 * create, provideInstance and proxy chain as the other factories, ending in a non-null check.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesFareDealsServiceFactory implements Factory<FareDealsApi> {
  /**
   * The service the API is read from. If that binding is unscoped, each get() first builds a new
   * service and then extracts the API from it.
   */
  private final Provider<FareDealsService> graphProvider;

  public FareDealsModule_ProvidesFareDealsServiceFactory(Provider<FareDealsService> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDealsApi get() {
    return provideInstance(graphProvider);
  }

  public static FareDealsApi provideInstance(Provider<FareDealsService> graphProvider) {
    return proxyProvidesFareDealsService(graphProvider.get());
  }

  public static FareDealsModule_ProvidesFareDealsServiceFactory create(
      Provider<FareDealsService> graphProvider) {
    return new FareDealsModule_ProvidesFareDealsServiceFactory(graphProvider);
  }

  public static FareDealsApi proxyProvidesFareDealsService(FareDealsService graph) {
    return Preconditions.checkNotNull(FareDealsModule.providesFareDealsService(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
