/*
 * Builds FeatureFlagHelper objects from three providers: a feature-flag cache, a remote config
 * source and a FeatureFlagRemoteConfigProvider. The providers are kept from construction; get()
 * resolves all three in that order and passes them to newInstance, which calls the
 * FeatureFlagHelper constructor. Nothing is cached, so each get() makes a new helper.
 */
package com.quavalor.featureflag;

import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagCacheProvider;
import com.quavalor.featureflag.remoteconfigprovider.RemoteConfigProvider;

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
public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<FeatureFlagCacheProvider> featureFlagCacheProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // Typed by the FeatureFlagRemoteConfigProvider interface, so the helper receives whichever
  // implementation the component binds to that interface.
  private final Provider<FeatureFlagRemoteConfigProvider> featureFlagProvider;

  public FeatureFlagHelper_Factory(Provider<FeatureFlagCacheProvider> featureFlagCacheProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagRemoteConfigProvider> featureFlagProvider) {
    this.featureFlagCacheProvider = featureFlagCacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    return newInstance(featureFlagCacheProvider.get(), remoteConfigProvider.get(), featureFlagProvider.get());
  }

  public static FeatureFlagHelper_Factory create(
      Provider<FeatureFlagCacheProvider> featureFlagCacheProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagRemoteConfigProvider> featureFlagProvider) {
    return new FeatureFlagHelper_Factory(featureFlagCacheProvider, remoteConfigProvider, featureFlagProvider);
  }

  // Does no lookups; a caller passing three objects directly gets a helper built from exactly
  // those, in the same order as the constructor.
  public static FeatureFlagHelper newInstance(FeatureFlagCacheProvider featureFlagCacheProvider,
      RemoteConfigProvider remoteConfigProvider,
      FeatureFlagRemoteConfigProvider featureFlagProvider) {
    return new FeatureFlagHelper(featureFlagCacheProvider, remoteConfigProvider, featureFlagProvider);
  }
}
