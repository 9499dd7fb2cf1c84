/*
 * Supplies a KfDashboardService by resolving a KfDashboardLibrary and taking its service through
 * KrisFlyerDashboardModule.provideKfDashboardService. The library comes from
 * kfDashboardLibraryProvider on each get call. The service returned is whatever that library
 * exposes, and if the library gives back null, a NullPointerException is thrown here.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KfDashboardServiceFactory implements Factory<KfDashboardService> {
  private Provider<KfDashboardLibrary> kfDashboardLibraryProvider;

  @Override
  public KfDashboardService get() {
    return provideInstance(kfDashboardLibraryProvider);
  }

  public static KfDashboardService provideInstance(
      Provider<KfDashboardLibrary> kfDashboardLibraryProvider) {
    return proxyProvideKfDashboardService(kfDashboardLibraryProvider.get());
  }

  public static KfDashboardService proxyProvideKfDashboardService(
      KfDashboardLibrary kfDashboardLibrary) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideKfDashboardService(kfDashboardLibrary),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
