/*
 * Creates WebConfigurationImpl objects for Dagger, each built around the MslApiConfiguration
 * fetched from the stored provider.
 */
package com.quavalor.common;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebConfigurationImpl_Factory implements Factory<WebConfigurationImpl>  {
  /**
   * The configuration is not requested when the factory is built, only on each get. A provider
   * that returns different configurations therefore yields differently configured objects.
   */
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public WebConfigurationImpl_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public WebConfigurationImpl get() {
    return newInstance(mslApiConfigurationProvider.get());
  }

  public static WebConfigurationImpl_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new WebConfigurationImpl_Factory(mslApiConfigurationProvider);
  }

  public static WebConfigurationImpl newInstance(MslApiConfiguration mslApiConfiguration) {
    return new WebConfigurationImpl(mslApiConfiguration);
  }
}
