/*
 * Supplies the KrisFlyerECardLoader by passing five resolved inputs to the module's
 * provideMembershipCardService: the authentication repository, the e-card mapper, the profile
 * service, the e-card repository and the feature flag. The repository input is the type
 * EcardFactory produces, so this provision sits one level above it.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoader;
import com.quavalor.krisflyer.ecard.KrisFlyerECardMapper;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcardServiceFactory implements Factory<KrisFlyerECardLoader> {
  private  KrisFlyerModule2 module;
  
  /**
   * Typed as a KrisFlyerECardMapper provider; it reaches the module as the ecard argument.
   */
  private  Provider<KrisFlyerECardMapper> ecardProvider;
  
  private  Provider<KrisFlyerECardRepository> ecardStorageProvider;
  
  private  Provider<AuthenticationRepository> authenticationProvider;
  
  private  Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;
  
  private  Provider<MslKrisFlyerProfileService> serviceProvider;
  
  @Override 
  public KrisFlyerECardLoader get() {
    // The fields are declared in a different order from the parameters; this call follows
    // provideInstance's order (authentication, mapper, service, repository, flag), and because
    // each type is distinct a swap fails to compile rather than miswiring.
    return provideInstance(module, authenticationProvider, ecardProvider, serviceProvider, ecardStorageProvider, krisFlyerFeatureFlagProvider);
  }
  
  public static KrisFlyerECardLoader provideInstance(KrisFlyerModule2 instance,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerECardMapper> ecardProvider,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<KrisFlyerECardRepository> ecardStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    return provideEcardService(instance, authenticationProvider.get(), ecardProvider.get(), serviceProvider.get(), ecardStorageProvider.get(), krisFlyerFeatureFlagProvider.get());
  }
  
  public static KrisFlyerECardLoader provideEcardService(KrisFlyerModule2 instance,
      AuthenticationRepository authentication, KrisFlyerECardMapper ecard,
      MslKrisFlyerProfileService service, KrisFlyerECardRepository ecardStorage,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
    // A null loader from the module raises NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideMembershipCardService(authentication, ecard, service, ecardStorage, krisFlyerFeatureFlag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
