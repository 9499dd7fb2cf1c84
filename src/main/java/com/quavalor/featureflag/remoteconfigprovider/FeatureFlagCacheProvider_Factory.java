/*
 * Dagger factory for the Singleton-scoped FeatureFlagCacheProvider, holding one Provider per
 * constructor dependency: a Context, the persisted remote config, a remote config source, Play
 * Services helpers and FeatureFlagUtil. create() wraps the five providers, and get() resolves each
 * one and hands them to newInstance(), which calls the constructor directly. The factory itself
 * caches nothing, so calling get() twice on it makes two objects despite the Singleton scope in
 * its metadata.
 */
package com.quavalor.featureflag.remoteconfigprovider;

import android.content.Context;

import com.quavalor.featureflag.FeatureFlagRemoteConfigProvider;
import com.quavalor.featureflag.GooglePlayServicesUtils;
import com.quavalor.featureflag.persistent.RemoteConfigPersistent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagCacheProvider_Factory implements Factory<FeatureFlagCacheProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigPersistent> remoteConfigPersistentProvider;

  private final Provider<FeatureFlagRemoteConfigProvider> featureFlagRemoteConfigProvider;

  private final Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;

  /**
   * Providers are stored here, not resolved, so building the factory creates none of the
   * dependencies.
   */
  public FeatureFlagCacheProvider_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigPersistent> remoteConfigPersistentProvider,
      Provider<FeatureFlagRemoteConfigProvider> featureFlagRemoteConfigProvider,
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigPersistentProvider = remoteConfigPersistentProvider;
    this.featureFlagRemoteConfigProvider = featureFlagRemoteConfigProvider;
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
  }

  @Override
  public FeatureFlagCacheProvider get() {
    // All five providers are resolved in constructor-parameter order on each call, and an
    // exception from any of them aborts before the constructor runs.
    return newInstance(contextProvider.get(), remoteConfigPersistentProvider.get(), featureFlagRemoteConfigProvider.get(), googlePlayServicesUtilsProvider.get(), featureFlagUtilProvider.get());
  }

  public static FeatureFlagCacheProvider_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigPersistent> remoteConfigPersistentProvider,
      Provider<FeatureFlagRemoteConfigProvider> featureFlagRemoteConfigProvider,
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider) {
    return new FeatureFlagCacheProvider_Factory(contextProvider, remoteConfigPersistentProvider, featureFlagRemoteConfigProvider, googlePlayServicesUtilsProvider, featureFlagUtilProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the object without providers, and
   * the argument order mirrors the constructor's.
   */
  public static FeatureFlagCacheProvider newInstance(Context context,
      RemoteConfigPersistent remoteConfigPersistent,
      FeatureFlagRemoteConfigProvider featureFlagRemoteConfigProvider,
      GooglePlayServicesUtils googlePlayServicesUtils, FeatureFlagUtil featureFlagUtil) {
    return new FeatureFlagCacheProvider(context, remoteConfigPersistent, featureFlagRemoteConfigProvider, googlePlayServicesUtils, featureFlagUtil);
  }
}
