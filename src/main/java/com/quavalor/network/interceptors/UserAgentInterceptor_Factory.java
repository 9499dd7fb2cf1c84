/*
 * Builds UserAgentInterceptor instances for dependency injection from an MslApiConfiguration
 * provider. get() and provideInstance() fetch the configuration and build a new interceptor on
 * each call, and the interceptor keeps that configuration and reads its values on every request.
 * create() only wraps the provider, and newUserAgentInterceptor() takes a configuration directly.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public UserAgentInterceptor_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static UserAgentInterceptor provideInstance(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new UserAgentInterceptor(mslApiConfigurationProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new UserAgentInterceptor_Factory(mslApiConfigurationProvider);
  }

  public static UserAgentInterceptor newUserAgentInterceptor(
      MslApiConfiguration mslApiConfiguration) {
    return new UserAgentInterceptor(mslApiConfiguration);
  }
}
