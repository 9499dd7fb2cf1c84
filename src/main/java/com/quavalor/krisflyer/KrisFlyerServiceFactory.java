/*
 * Supplies KrisFlyerAuth: the module's provideKrisFlyerAccountManager receives authentication,
 * persistent storage, the inbox repository, the profile store, the profile repository, a password
 * encoder and the feature flag. It therefore depends on the inbox types through InboxRepository
 * and on the profile types through KrisFlyerProfileStore and KrisFlyerProfileRepository. The
 * constructor stores seven providers plus the module, and get() resolves every one of them on each
 * call in declaration order. A null from the module fails with NullPointerException.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerServiceFactory implements Factory<KrisFlyerAuth> {
  private final KrisFlyerModule2 module;

  private final Provider<AuthenticationRepository> authenticationProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  /**
   * The inbox repository is the only input here from the inbox database package.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  /**
   * Typed as a PasswordEncoder provider; it reaches the module as the krisFlyerAction argument.
   */
  private final Provider<PasswordEncoder> krisFlyerActionProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Parameters, fields and calls all share one order, so adding a dependency means inserting it at
   * the same position in the constructor, create, get, provideInstance and
   * provideKrisFlyerService.
   */
  public KrisFlyerServiceFactory(KrisFlyerModule2 module,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<PasswordEncoder> krisFlyerActionProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisFlyerActionProvider = krisFlyerActionProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
  }

  @Override
  public KrisFlyerAuth get() {
    return provideInstance(module, authenticationProvider, krisFlyerPersistentStorageProvider, inboxRepositoryProvider, krisFlyerProfileCacheProvider, krisFlyerProvider, krisFlyerActionProvider, krisFlyerFeatureFlagProvider);
  }

  public static KrisFlyerAuth provideInstance(KrisFlyerModule2 instance,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<PasswordEncoder> krisFlyerActionProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    // All seven providers are resolved, left to right, before the module method is called; an
    // exception from any one stops the chain and nothing partial is returned.
    return provideKrisFlyerService(instance, authenticationProvider.get(), krisFlyerPersistentStorageProvider.get(), inboxRepositoryProvider.get(), krisFlyerProfileCacheProvider.get(), krisFlyerProvider.get(), krisFlyerActionProvider.get(), krisFlyerFeatureFlagProvider.get());
  }

  public static KrisFlyerServiceFactory create(KrisFlyerModule2 module,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<PasswordEncoder> krisFlyerActionProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    return new KrisFlyerServiceFactory(module, authenticationProvider, krisFlyerPersistentStorageProvider, inboxRepositoryProvider, krisFlyerProfileCacheProvider, krisFlyerProvider, krisFlyerActionProvider, krisFlyerFeatureFlagProvider);
  }

  /**
   * The factory name is provideKrisFlyerService while the module method is
   * provideKrisFlyerAccountManager; a caller holding ready objects can call this directly and skip
   * the providers.
   */
  public static KrisFlyerAuth provideKrisFlyerService(KrisFlyerModule2 instance,
      AuthenticationRepository authentication,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      InboxRepository inboxRepository, KrisFlyerProfileStore krisFlyerProfileCache,
      KrisFlyerProfileRepository krisFlyer, PasswordEncoder krisFlyerAction,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
    return Preconditions.checkNotNull(instance.provideKrisFlyerAccountManager(authentication, krisFlyerPersistentStorage, inboxRepository, krisFlyerProfileCache, krisFlyer, krisFlyerAction, krisFlyerFeatureFlag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
