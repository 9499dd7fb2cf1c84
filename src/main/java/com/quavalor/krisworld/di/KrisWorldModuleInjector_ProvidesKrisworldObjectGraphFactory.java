/*
 * Builds a KrisworldObjectGraph from a Retrofit instance fetched from its provider on every get(),
 * through KrisWorldModuleInjector.providesKrisworldObjectGraph. The resulting graph is what the
 * KrisworldService factory consumes. Retrofit is the library's client object. A null result from
 * the module method throws a NullPointerException.
 */
package com.quavalor.krisworld.di;

import com.quavalor.msl.krisworld.KrisworldObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory implements Factory<KrisworldObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KrisworldObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static KrisworldObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesKrisworldObjectGraph(retrofitProvider.get());
  }

  public static KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory(retrofitProvider);
  }

  public static KrisworldObjectGraph proxyProvidesKrisworldObjectGraph(Retrofit retrofit) {
    // The null check sits in this static proxy, so direct callers that bypass get() are checked
    // too.
    return Preconditions.checkNotNull(KrisWorldModuleInjector.providesKrisworldObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
