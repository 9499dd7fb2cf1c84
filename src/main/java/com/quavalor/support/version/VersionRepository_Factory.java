/*
 * Builds a VersionRepository from three providers: the version service, the store and the name
 * converter. get delegates to provideInstance, which resolves each provider once per call and
 * passes the results to the package-private constructor. create wraps the providers in a factory,
 * while newVersionRepository takes ready-made values and skips the providers.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionRepository_Factory implements Factory<VersionRepository> {
  private final Provider<MslVersionService> versionServiceProvider;

  private final Provider<VersionStore> versionStoreProvider;

  private final Provider<VersionNameConverter> versionNameParserProvider;

  public VersionRepository_Factory(Provider<MslVersionService> versionServiceProvider,
      Provider<VersionStore> versionStoreProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    this.versionServiceProvider = versionServiceProvider;
    this.versionStoreProvider = versionStoreProvider;
    this.versionNameParserProvider = versionNameParserProvider;
  }

  @Override
  public VersionRepository get() {
    return provideInstance(versionServiceProvider, versionStoreProvider, versionNameParserProvider);
  }

  public static VersionRepository provideInstance(
      Provider<MslVersionService> versionServiceProvider,
      Provider<VersionStore> versionStoreProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    // The providers are resolved in argument order: service, then store, then converter. Every
    // call yields a new repository, and whether the dependencies inside it are shared between
    // repositories depends only on the providers.
    return new VersionRepository(
        versionServiceProvider.get(), versionStoreProvider.get(), versionNameParserProvider.get());
  }

  public static VersionRepository_Factory create(
      Provider<MslVersionService> versionServiceProvider,
      Provider<VersionStore> versionStoreProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    return new VersionRepository_Factory(
        versionServiceProvider, versionStoreProvider, versionNameParserProvider);
  }

  public static VersionRepository newVersionRepository(MslVersionService versionService,
      VersionStore versionStore, VersionNameConverter versionNameResolver) {
    // This path does no null checks; the values go straight to the constructor as given.
    return new VersionRepository(versionService, versionStore, versionNameResolver);
  }
}
