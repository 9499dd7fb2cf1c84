/*
 * Gives Dagger VersionSupportObjectGraph instances built from two inputs, a Retrofit and a
 * VersionStore. Both are resolved from their providers on each get(), then passed to
 * HomeModule.providesVersionSupportObjectGraph. In HomeModule the VersionStore binding resolves to
 * VersionStoreImpl. The result feeds the VersionUpdateProvider factory.
 */
package com.quavalor.foundation.home;

import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionSupportObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvidesVersionSupportObjectGraphFactory implements Factory<VersionSupportObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VersionStore> versionStoreProvider;

  /**
   * The providers are held, not their values, so dependencies are resolved lazily and again on
   * every request.
   */
  public HomeModule_ProvidesVersionSupportObjectGraphFactory(Provider<Retrofit> retrofitProvider,
      Provider<VersionStore> versionStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionStoreProvider = versionStoreProvider;
  }

  @Override
  public VersionSupportObjectGraph get() {
    return provideInstance(retrofitProvider, versionStoreProvider);
  }

  public static VersionSupportObjectGraph provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<VersionStore> versionStoreProvider) {
    // Java evaluates arguments left to right, so Retrofit is resolved before VersionStore; if
    // either provider throws, the module method is not called.
    return proxyProvidesVersionSupportObjectGraph(retrofitProvider.get(), versionStoreProvider.get());
  }

  public static HomeModule_ProvidesVersionSupportObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider, Provider<VersionStore> versionStoreProvider) {
    return new HomeModule_ProvidesVersionSupportObjectGraphFactory(retrofitProvider, versionStoreProvider);
  }

  public static VersionSupportObjectGraph proxyProvidesVersionSupportObjectGraph(Retrofit retrofit,
      VersionStore versionStore) {
    // A null graph from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(HomeModule.providesVersionSupportObjectGraph(retrofit, versionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
