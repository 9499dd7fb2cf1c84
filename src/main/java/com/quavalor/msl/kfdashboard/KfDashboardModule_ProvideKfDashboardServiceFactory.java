/*
 * Factory that produces a KfDashboardService from a KfDashboardModule and a Retrofit instance.
 * get() resolves Retrofit through the stored Provider and hands both to
 * proxyProvideKfDashboardService, which calls the module's provider method and rejects a null
 * result. DaggerKfDashboardComponent bypasses the Provider and calls the proxy directly with its
 * stored Retrofit.
 */
package com.quavalor.msl.kfdashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KfDashboardModule_ProvideKfDashboardServiceFactory
    implements Factory<KfDashboardService> {
  private final KfDashboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KfDashboardModule_ProvideKfDashboardServiceFactory(
      KfDashboardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KfDashboardService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static KfDashboardService provideInstance(
      KfDashboardModule module, Provider<Retrofit> retrofitProvider) {
    // The Provider is queried on every call, so the Retrofit used can differ between calls if the
    // Provider returns different instances.
    return proxyProvideKfDashboardService(module, retrofitProvider.get());
  }

  public static KfDashboardModule_ProvideKfDashboardServiceFactory create(
      KfDashboardModule module, Provider<Retrofit> retrofitProvider) {
    return new KfDashboardModule_ProvideKfDashboardServiceFactory(module, retrofitProvider);
  }

  public static KfDashboardService proxyProvideKfDashboardService(
      KfDashboardModule instance, Retrofit retrofit) {
    // A null return from the module's provider method throws here with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        instance.provideKfDashboardService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
