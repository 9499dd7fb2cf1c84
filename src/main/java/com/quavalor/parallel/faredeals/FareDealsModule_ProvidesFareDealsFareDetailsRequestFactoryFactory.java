/*
 * Dagger factory that turns a FareDealsService into a FareDetailsRequestFactory. It calls the
 * module method with whatever graphProvider supplies at each get(). create and the static helpers
 * expose the same path without an instance, and checkNotNull throws if the module returns null.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory implements Factory<FareDetailsRequestFactory> {
  /**
   * Named after the module's parameter. It supplies the FareDealsService from which the request
   * factory is read.
   */
  private final Provider<FareDealsService> graphProvider;

  public FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(Provider<FareDealsService> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDetailsRequestFactory get() {
    return provideInstance(graphProvider);
  }

  public static FareDetailsRequestFactory provideInstance(Provider<FareDealsService> graphProvider) {
    // The service is resolved on each call. If its binding is unscoped, a new Retrofit-backed
    // service is built every time.
    return proxyProvidesFareDealsFareDetailsRequestFactory(graphProvider.get());
  }

  public static FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory create(
      Provider<FareDealsService> graphProvider) {
    return new FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(graphProvider);
  }

  public static FareDetailsRequestFactory proxyProvidesFareDealsFareDetailsRequestFactory(
      FareDealsService graph) {
    return Preconditions.checkNotNull(FareDealsModule.providesFareDealsFareDetailsRequestFactory(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
