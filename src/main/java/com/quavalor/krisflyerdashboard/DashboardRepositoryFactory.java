/*
 * Supplies the KrisFlyerDashboardRepository, which the module builds as a KfDashboardDataLoader
 * over an AuthenticationRepository and a KfDashboardService. A get call runs provideInstance,
 * which resolves the authentication repository and then the service.
 * proxyProvideKrisFlyerDashboardRepository then calls the module method, and a null result becomes
 * NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardRepositoryFactory implements Factory<KrisFlyerDashboardRepository> {
  private Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private Provider<KfDashboardService> kfDashboardServiceProvider;

  @Override
  public KrisFlyerDashboardRepository get() {
    return provideInstance(authenticationRepositoryProvider, kfDashboardServiceProvider);
  }

  public static KrisFlyerDashboardRepository provideInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> kfDashboardServiceProvider) {
    return proxyProvideKrisFlyerDashboardRepository(
        authenticationRepositoryProvider.get(), kfDashboardServiceProvider.get());
  }

  /**
   * The declared return type is KrisFlyerDashboardRepository, so callers never see which concrete
   * class the module chose.
   */
  public static KrisFlyerDashboardRepository proxyProvideKrisFlyerDashboardRepository(
      AuthenticationRepository authenticationRepository,
      KfDashboardService kfDashboardService) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideKrisFlyerDashboardRepository(
            authenticationRepository, kfDashboardService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
