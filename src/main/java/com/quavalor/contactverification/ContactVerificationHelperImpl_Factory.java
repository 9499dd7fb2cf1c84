/*
 * Creates ContactVerificationHelperImpl objects for the Dagger graph from four dependencies: a
 * KrisFlyerFeatureFlag, a ContactVerificationStore, an AuthenticationProvider and a
 * ContactVerificationSession. get() resolves them from their providers and forwards them to
 * newInstance, which runs the constructor, and create wraps a set of providers in a new factory.
 * No scope is recorded, so each get() yields a new helper.
 */
package com.quavalor.contactverification;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.profile.ContactVerificationSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactVerificationHelperImpl_Factory implements Factory<ContactVerificationHelperImpl> {
  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<ContactVerificationStore> contactVerificationStoreProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<ContactVerificationSession> contactVerificationSessionProvider;

  public ContactVerificationHelperImpl_Factory(
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<ContactVerificationStore> contactVerificationStoreProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<ContactVerificationSession> contactVerificationSessionProvider) {
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.contactVerificationStoreProvider = contactVerificationStoreProvider;
    this.authenticationProvider = authenticationProvider;
    this.contactVerificationSessionProvider = contactVerificationSessionProvider;
  }

  @Override
  public ContactVerificationHelperImpl get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no helper
    // is built.
    return newInstance(krisFlyerFeatureFlagProvider.get(), contactVerificationStoreProvider.get(), authenticationProvider.get(), contactVerificationSessionProvider.get());
  }

  // create makes a new factory on each call; the providers are stored, not resolved, so nothing is
  // fetched until get().
  public static ContactVerificationHelperImpl_Factory create(
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<ContactVerificationStore> contactVerificationStoreProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<ContactVerificationSession> contactVerificationSessionProvider) {
    return new ContactVerificationHelperImpl_Factory(krisFlyerFeatureFlagProvider, contactVerificationStoreProvider, authenticationProvider, contactVerificationSessionProvider);
  }

  // newInstance skips the providers entirely, so callers that already hold the four values can
  // build a helper directly; no null checks are made on them.
  public static ContactVerificationHelperImpl newInstance(
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      ContactVerificationStore contactVerificationStore, AuthenticationProvider authenticationProvider,
      ContactVerificationSession contactVerificationSession) {
    return new ContactVerificationHelperImpl(krisFlyerFeatureFlag, contactVerificationStore, authenticationProvider, contactVerificationSession);
  }
}
