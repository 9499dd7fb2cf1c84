/*
 * Supplies a ContactVerificationHelper by handing a feature flag, a verification store, an
 * authentication provider and a session to AppModule.providesContactVerificationHelper. The four
 * Provider fields stay unresolved until get() runs. get() asks each provider for a value and
 * passes the values to the static method, which rejects a null result from the module. No built
 * helper is kept, so reuse across injections must come from whatever wraps this factory.
 */
package com.quavalor.common.modules;

import com.quavalor.contactverification.ContactVerificationHelper;
import com.quavalor.contactverification.ContactVerificationStore;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.profile.ContactVerificationSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata, and nothing in this class caches a helper. The
 * empty qualifier metadata means the binding has no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesContactVerificationHelperFactory implements Factory<ContactVerificationHelper> {
  /**
   * The module does the real construction, and every get() call goes to this same module instance.
   */
  private final AppModule module;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<ContactVerificationStore> contactVerificationStoreProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<ContactVerificationSession> contactVerificationSessionProvider;

  public AppModule_ProvidesContactVerificationHelperFactory(AppModule module,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<ContactVerificationStore> contactVerificationStoreProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<ContactVerificationSession> contactVerificationSessionProvider) {
    this.module = module;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.contactVerificationStoreProvider = contactVerificationStoreProvider;
    this.authenticationProvider = authenticationProvider;
    this.contactVerificationSessionProvider = contactVerificationSessionProvider;
  }

  @Override
  public ContactVerificationHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in the order flag, store,
    // authentication, session. If one throws, the later providers and the module method are never
    // reached.
    return providesContactVerificationHelper(module, krisFlyerFeatureFlagProvider.get(), contactVerificationStoreProvider.get(), authenticationProvider.get(), contactVerificationSessionProvider.get());
  }

  public static AppModule_ProvidesContactVerificationHelperFactory create(AppModule module,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<ContactVerificationStore> contactVerificationStoreProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<ContactVerificationSession> contactVerificationSessionProvider) {
    return new AppModule_ProvidesContactVerificationHelperFactory(module, krisFlyerFeatureFlagProvider, contactVerificationStoreProvider, authenticationProvider, contactVerificationSessionProvider);
  }

  /**
   * Callers that already hold the four values can use this static method to skip the providers.
   * checkNotNullFromProvides returns the module's result unchanged, or throws NullPointerException
   * when the result is null.
   */
  public static ContactVerificationHelper providesContactVerificationHelper(AppModule instance,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      ContactVerificationStore contactVerificationStore, AuthenticationProvider authenticationProvider,
      ContactVerificationSession contactVerificationSession) {
    return Preconditions.checkNotNullFromProvides(instance.providesContactVerificationHelper(krisFlyerFeatureFlag, contactVerificationStore, authenticationProvider, contactVerificationSession));
  }
}
