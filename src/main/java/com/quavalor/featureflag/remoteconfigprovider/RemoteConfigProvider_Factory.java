/*
 * Dagger factory for RemoteConfigProvider, combining a remote config service with an API
 * configuration object. No scope or qualifier is recorded, so get() builds a new provider each
 * time from whatever the two Providers return at that moment.
 */
package com.quavalor.featureflag.remoteconfigprovider;

import com.quavalor.mslfeatureflag.MslRemoteConfigService;
import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigProvider_Factory implements Factory<RemoteConfigProvider> {
  private final Provider<MslRemoteConfigService> mslRemoteConfigServiceProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public RemoteConfigProvider_Factory(
      Provider<MslRemoteConfigService> mslRemoteConfigServiceProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslRemoteConfigServiceProvider = mslRemoteConfigServiceProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    // The service is resolved before the configuration, matching the constructor's parameter
    // order, and if either provider throws, no RemoteConfigProvider is built.
    return newInstance(mslRemoteConfigServiceProvider.get(), mslApiConfigurationProvider.get());
  }

  public static RemoteConfigProvider_Factory create(
      Provider<MslRemoteConfigService> mslRemoteConfigServiceProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new RemoteConfigProvider_Factory(mslRemoteConfigServiceProvider, mslApiConfigurationProvider);
  }

  /**
   * Builds the object straight from ready dependencies, skipping the Provider step, and get()
   * delegates here so both paths share one construction call.
   */
  public static RemoteConfigProvider newInstance(
      MslRemoteConfigService mslRemoteConfigService,
      MslApiConfiguration mslApiConfiguration) {
    return new RemoteConfigProvider(mslRemoteConfigService, mslApiConfiguration);
  }
}
