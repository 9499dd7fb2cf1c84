/*
 * Builds ClientIdBasicAuthInterceptor instances for dependency injection, reading
 * MslApiConfiguration from a provider. The interceptor's constructor is package-private, so
 * creation goes through this class in the same package. get() and provideInstance() fetch the
 * configuration and build a new interceptor on each call. create() only wraps the provider, and
 * newClientIdBasicAuthInterceptor() takes a configuration directly.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdBasicAuthInterceptor_Factory
    implements Factory<ClientIdBasicAuthInterceptor> {
  private final Provider<MslApiConfiguration> configurationProvider;

  public ClientIdBasicAuthInterceptor_Factory(Provider<MslApiConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ClientIdBasicAuthInterceptor get() {
    return provideInstance(configurationProvider);
  }

  public static ClientIdBasicAuthInterceptor provideInstance(
      Provider<MslApiConfiguration> configurationProvider) {
    return new ClientIdBasicAuthInterceptor(configurationProvider.get());
  }

  public static ClientIdBasicAuthInterceptor_Factory create(
      Provider<MslApiConfiguration> configurationProvider) {
    return new ClientIdBasicAuthInterceptor_Factory(configurationProvider);
  }

  public static ClientIdBasicAuthInterceptor newClientIdBasicAuthInterceptor(
      MslApiConfiguration configuration) {
    return new ClientIdBasicAuthInterceptor(configuration);
  }
}
