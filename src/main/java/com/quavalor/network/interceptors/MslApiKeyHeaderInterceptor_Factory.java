/*
 * Builds MslApiKeyHeaderInterceptor instances for dependency injection from an MslApiConfiguration
 * provider. get() and provideInstance() fetch the configuration on each call, so the API key is
 * read again whenever a new interceptor is built. create() only wraps the provider, and
 * newMslApiKeyHeaderInterceptor() constructs from a configuration already in hand.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MslApiKeyHeaderInterceptor_Factory
    implements Factory<MslApiKeyHeaderInterceptor> {
  private final Provider<MslApiConfiguration> configurationProvider;

  public MslApiKeyHeaderInterceptor_Factory(Provider<MslApiConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MslApiKeyHeaderInterceptor get() {
    return provideInstance(configurationProvider);
  }

  public static MslApiKeyHeaderInterceptor provideInstance(
      Provider<MslApiConfiguration> configurationProvider) {
    return new MslApiKeyHeaderInterceptor(configurationProvider.get());
  }

  public static MslApiKeyHeaderInterceptor_Factory create(
      Provider<MslApiConfiguration> configurationProvider) {
    return new MslApiKeyHeaderInterceptor_Factory(configurationProvider);
  }

  public static MslApiKeyHeaderInterceptor newMslApiKeyHeaderInterceptor(
      MslApiConfiguration configuration) {
    return new MslApiKeyHeaderInterceptor(configuration);
  }
}
