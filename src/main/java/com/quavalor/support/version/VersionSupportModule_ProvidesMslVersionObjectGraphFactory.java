/*
 * Supplies an MslVersionObjectGraph by taking Retrofit from its provider and passing it to the
 * module's providesMslVersionObjectGraph method. get calls provideInstance, which resolves
 * Retrofit and hands it to proxyProvidesMslVersionObjectGraph. DaggerVersionSupportComponent calls
 * that proxy directly with its stored Retrofit.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VersionSupportModule_ProvidesMslVersionObjectGraphFactory implements Factory<MslVersionObjectGraph> {
  private final VersionSupportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VersionSupportModule_ProvidesMslVersionObjectGraphFactory(
      VersionSupportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslVersionObjectGraph get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MslVersionObjectGraph provideInstance(VersionSupportModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched from the provider on each call, and the factory keeps no result.
    return proxyProvidesMslVersionObjectGraph(module, retrofitProvider.get());
  }

  public static VersionSupportModule_ProvidesMslVersionObjectGraphFactory create(
      VersionSupportModule module, Provider<Retrofit> retrofitProvider) {
    return new VersionSupportModule_ProvidesMslVersionObjectGraphFactory(module, retrofitProvider);
  }

  public static MslVersionObjectGraph proxyProvidesMslVersionObjectGraph(
      VersionSupportModule instance, Retrofit retrofit) {
    // A null object graph from the module throws a NullPointerException with this message before
    // any version service is built from it.
    return Preconditions.checkNotNull(
        instance.providesMslVersionObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
