/*
 * Dagger factory for FareDealsService. Each get() reads a Retrofit from retrofitProvider and
 * passes it to FareDealsModule.providesFareDealsObjectGraph, which constructs a new service around
 * it. The null check after the module call turns a null result into a NullPointerException with a
 * fixed message.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FareDealsModule_ProvidesFareDealsObjectGraphFactory implements Factory<FareDealsService> {
  private final Provider<Retrofit> retrofitProvider;

  public FareDealsModule_ProvidesFareDealsObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FareDealsService get() {
    return provideInstance(retrofitProvider);
  }

  public static FareDealsService provideInstance(Provider<Retrofit> retrofitProvider) {
    // A Retrofit is fetched on every call. Whether calls share one instance depends on how the
    // Retrofit binding is scoped.
    return proxyProvidesFareDealsObjectGraph(retrofitProvider.get());
  }

  public static FareDealsModule_ProvidesFareDealsObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FareDealsModule_ProvidesFareDealsObjectGraphFactory(retrofitProvider);
  }

  public static FareDealsService proxyProvidesFareDealsObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(FareDealsModule.providesFareDealsObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
