/*
 * Builds ClientHeaderInterceptor instances for dependency injection from an MslApiConfiguration
 * provider. get() and provideInstance() fetch the configuration on each call and build a new
 * interceptor each time. create() only wraps the provider for later use, and
 * newClientHeaderInterceptor() constructs directly from a configuration already in hand.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientHeaderInterceptor_Factory implements Factory<ClientHeaderInterceptor> {
  private final Provider<MslApiConfiguration> configurationProvider;

  public ClientHeaderInterceptor_Factory(Provider<MslApiConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ClientHeaderInterceptor get() {
    return provideInstance(configurationProvider);
  }

  public static ClientHeaderInterceptor provideInstance(
      Provider<MslApiConfiguration> configurationProvider) {
    return new ClientHeaderInterceptor(configurationProvider.get());
  }

  public static ClientHeaderInterceptor_Factory create(
      Provider<MslApiConfiguration> configurationProvider) {
    return new ClientHeaderInterceptor_Factory(configurationProvider);
  }

  public static ClientHeaderInterceptor newClientHeaderInterceptor(
      MslApiConfiguration configuration) {
    return new ClientHeaderInterceptor(configuration);
  }
}
