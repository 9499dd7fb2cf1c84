/*
 * Builds a RecentAirportStore for Dagger by calling the module's providesRecentAirportProvider
 * method with a repository taken from the injected provider. get() hands off to the static
 * provideInstance, which resolves the repository and passes it to the static proxy method. The
 * proxy method rejects a null result. Callers can use the static create and proxy methods to get a
 * factory or a value without holding an instance first.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAirportModule_ProvidesRecentAirportProviderFactory implements Factory<RecentAirportStore> {
  private final RecentAirportModule module;
  private final Provider<RecentAirportRepository> recentAirportRepositoryProvider;

  public RecentAirportModule_ProvidesRecentAirportProviderFactory(
      RecentAirportModule module,
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    this.module = module;
    this.recentAirportRepositoryProvider = recentAirportRepositoryProvider;
  }

  @Override
  public RecentAirportStore get() {
    return provideInstance(module, recentAirportRepositoryProvider);
  }

  public static RecentAirportStore provideInstance(
      RecentAirportModule module,
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    // The repository provider is asked again on every call, so whether callers share one
    // repository depends on how that provider was bound.
    return proxyProvidesRecentAirportProvider(module, recentAirportRepositoryProvider.get());
  }

  public static RecentAirportModule_ProvidesRecentAirportProviderFactory create(
      RecentAirportModule module,
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    return new RecentAirportModule_ProvidesRecentAirportProviderFactory(
        module, recentAirportRepositoryProvider);
  }

  public static RecentAirportStore proxyProvidesRecentAirportProvider(
      RecentAirportModule module,
      RecentAirportRepository recentAirportRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(
        module.providesRecentAirportProvider(recentAirportRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
