/*
 * Supplies the KrisFlyerProfileRepository, built by the module's provideKrisFlyerProfileGateway
 * from five parts: the profile service, the authentication repository, a profile mapper, a profile
 * holder and the profile store. Fields, constructor, create, get, provideInstance and the module
 * call all keep the same parameter order, so the providers line up one to one down the chain. Each
 * get() resolves all five providers afresh and fails with NullPointerException if the module
 * returns null.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerProfileFactory implements Factory<KrisFlyerProfileRepository> {
  private final KrisFlyerModule2 module;

  private final Provider<MslKrisFlyerProfileService> serviceProvider;

  private final Provider<AuthenticationRepository> authenticationProvider;

  /**
   * The name speaks of a profile source, but the type is KrisFlyerProfileMapper, and the value
   * feeds the krisFlyerProfileSource parameter.
   */
  private final Provider<KrisFlyerProfileMapper> krisFlyerProfileSourceProvider;

  private final Provider<KrisFlyerProfileHolder> profileDataProvider;

  /**
   * The store provider; KrisFlyerProfileCacheFactory supplies this same type from storage and
   * encryption.
   */
  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  public KrisFlyerProfileFactory(KrisFlyerModule2 module,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileMapper> krisFlyerProfileSourceProvider,
      Provider<KrisFlyerProfileHolder> profileDataProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerProfileSourceProvider = krisFlyerProfileSourceProvider;
    this.profileDataProvider = profileDataProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public KrisFlyerProfileRepository get() {
    return provideInstance(module, serviceProvider, authenticationProvider, krisFlyerProfileSourceProvider, profileDataProvider, krisFlyerProfileCacheProvider);
  }

  public static KrisFlyerProfileRepository provideInstance(KrisFlyerModule2 instance,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileMapper> krisFlyerProfileSourceProvider,
      Provider<KrisFlyerProfileHolder> profileDataProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    // Resolution runs left to right, service first and store last, and an exception from any
    // provider ends the call before the module is reached.
    return provideKrisFlyerProfile(instance, serviceProvider.get(), authenticationProvider.get(), krisFlyerProfileSourceProvider.get(), profileDataProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static KrisFlyerProfileFactory create(KrisFlyerModule2 module,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileMapper> krisFlyerProfileSourceProvider,
      Provider<KrisFlyerProfileHolder> profileDataProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new KrisFlyerProfileFactory(module, serviceProvider, authenticationProvider, krisFlyerProfileSourceProvider, profileDataProvider, krisFlyerProfileCacheProvider);
  }

  public static KrisFlyerProfileRepository provideKrisFlyerProfile(KrisFlyerModule2 instance,
      MslKrisFlyerProfileService service, AuthenticationRepository authentication,
      KrisFlyerProfileMapper krisFlyerProfileSource,
      KrisFlyerProfileHolder profileData, KrisFlyerProfileStore krisFlyerProfileCache) {
    // The factory name provideKrisFlyerProfile and the module name provideKrisFlyerProfileGateway
    // differ; a null from the module still becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKrisFlyerProfileGateway(service, authentication, krisFlyerProfileSource, profileData, krisFlyerProfileCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
