/*
 * Builds VersionUpdateProvider instances from a repository provider and a converter provider. get
 * delegates to provideInstance, which resolves both providers on each call and builds a new
 * provider object. create wraps the providers, and newVersionUpdateProvider takes ready values.
 */
package com.quavalor.support.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUpdateProvider_Factory implements Factory<VersionUpdateProvider> {
  private final Provider<VersionRepository> repositoryProvider;

  private final Provider<VersionNameConverter> versionNameConverterProvider;

  public VersionUpdateProvider_Factory(Provider<VersionRepository> repositoryProvider,
      Provider<VersionNameConverter> versionNameConverterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.versionNameConverterProvider = versionNameConverterProvider;
  }

  @Override
  public VersionUpdateProvider get() {
    return provideInstance(repositoryProvider, versionNameConverterProvider);
  }

  public static VersionUpdateProvider provideInstance(
      Provider<VersionRepository> repositoryProvider,
      Provider<VersionNameConverter> versionNameConverterProvider) {
    return new VersionUpdateProvider(repositoryProvider.get(), versionNameConverterProvider.get());
  }

  public static VersionUpdateProvider_Factory create(
      Provider<VersionRepository> repositoryProvider,
      Provider<VersionNameConverter> versionNameConverterProvider) {
    return new VersionUpdateProvider_Factory(repositoryProvider, versionNameConverterProvider);
  }

  /**
   * The repository arrives typed as Object and is cast back. Passing anything other than a
   * VersionRepository throws ClassCastException here.
   */
  public static VersionUpdateProvider newVersionUpdateProvider(Object repository,
      VersionNameConverter versionNameConverter) {
    return new VersionUpdateProvider((VersionRepository) repository, versionNameConverter);
  }
}
