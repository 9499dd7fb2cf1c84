/*
 * Supplies an MslKrisFlyerObjectGraph for dependency injection by handing a Retrofit instance to
 * KrisFlyerModule2. A call to get() passes through objectGraph() to objectGraphFromProvider(),
 * which resolves the Retrofit, and then to objectGraphFromRetrofit(), which asks the module.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerObjectGraphFactory implements Factory<MslKrisFlyerObjectGraph> {
  private final KrisFlyerModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public KrisFlyerObjectGraphFactory(KrisFlyerModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslKrisFlyerObjectGraph get() {
    return objectGraph();
  }

  public MslKrisFlyerObjectGraph objectGraph() {
    return objectGraphFromProvider(module, retrofitProvider);
  }

  public static MslKrisFlyerObjectGraph objectGraphFromProvider(KrisFlyerModule2 module, Provider<Retrofit> retrofitProvider) {
     // The Retrofit provider is queried again on every call, so whether graphs share one Retrofit
     // depends on how that provider is scoped.
     return objectGraphFromRetrofit(module, retrofitProvider.get());
  }

  public static KrisFlyerObjectGraphFactory create(KrisFlyerModule2 module, Provider<Retrofit> retrofitProvider) {
    return new KrisFlyerObjectGraphFactory(module, retrofitProvider);
  }

  public static MslKrisFlyerObjectGraph objectGraphFromRetrofit(KrisFlyerModule2 module, Retrofit retrofit) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so no caller receives a null graph.
    return Preconditions.checkNotNull(module.provideMslKrisFlyerObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
