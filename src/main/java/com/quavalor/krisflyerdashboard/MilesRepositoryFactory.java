/*
 * Supplies a MilesStatementRepository by resolving the profile service and authentication
 * repository providers given at construction. It passes both to
 * KrisFlyerDashboardModule.provideMilesStatementRepository, which builds a
 * MilesStatementNetworkRepository. The call path is get, then provideInstance, then
 * proxyProvideMilesStatementRepository. The service is resolved before the authentication
 * repository, and a null result from the module throws NullPointerException with the message
 * shown.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MilesRepositoryFactory implements Factory<MilesStatementRepository> {
  private Provider<MslKrisFlyerProfileService> serviceProvider;

  /**
   * Despite its generic name, this field holds the AuthenticationRepository provider, which
   * becomes the module method's second argument.
   */
  private Provider<AuthenticationRepository> repositoryProvider;

  public MilesRepositoryFactory(
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MilesStatementRepository get() {
    return provideInstance(serviceProvider, repositoryProvider);
  }

  public static MilesStatementRepository provideInstance(
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return proxyProvideMilesStatementRepository(serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry for values that are already resolved; the service must come first because the
   * module takes its arguments by position.
   */
  public static MilesStatementRepository proxyProvideMilesStatementRepository(
      MslKrisFlyerProfileService service, AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideMilesStatementRepository(
            service, authenticationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
