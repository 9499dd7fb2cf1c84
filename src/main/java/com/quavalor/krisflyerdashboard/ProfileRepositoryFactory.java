/*
 * Supplies the PersonalDetailDataSource, which the module builds as a PersonalDetailRepository
 * over a profile service and an authentication repository. Both providers are stored at
 * construction. Each get call resolves them through provideInstance, service first and then
 * authentication. proxyProvidePersonalDetailDataSource forwards them to the module and throws
 * NullPointerException if the module returns null.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailDataSource;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<PersonalDetailDataSource> {
  private Provider<MslKrisFlyerProfileService> serviceProvider;

  private Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ProfileRepositoryFactory(
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public PersonalDetailDataSource get() {
    return provideInstance(serviceProvider, authenticationRepositoryProvider);
  }

  public static PersonalDetailDataSource provideInstance(
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return proxyProvidePersonalDetailDataSource(
        serviceProvider.get(), authenticationRepositoryProvider.get());
  }

  /**
   * Static entry for values that are already resolved; the arguments are passed by position in the
   * module method's order.
   */
  public static PersonalDetailDataSource proxyProvidePersonalDetailDataSource(
      MslKrisFlyerProfileService mslKrisFlyerProfileService,
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.providePersonalDetailDataSource(
            mslKrisFlyerProfileService, authenticationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
