/*
 * Builds `HostNameInterceptor` for Dagger from a configuration provider and a context provider.
 * Each `get()` resolves both and constructs a fresh interceptor through `newInstance`.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostNameInterceptor_Factory implements Factory<HostNameInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<Context> contextProvider;

  public HostNameInterceptor_Factory(
      Provider<MslApiConfiguration> mslApiConfigurationProvider, Provider<Context> contextProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HostNameInterceptor get() {
    // The configuration is resolved before the context, and each call returns a new instance
    // because nothing is cached here.
    return newInstance(mslApiConfigurationProvider.get(), contextProvider.get());
  }

  public static HostNameInterceptor_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider, Provider<Context> contextProvider) {
    return new HostNameInterceptor_Factory(mslApiConfigurationProvider, contextProvider);
  }

  /**
   * Calls the constructor directly for generated code that already holds the two instances.
   */
  public static HostNameInterceptor newInstance(
      MslApiConfiguration mslApiConfiguration, Context context) {
    return new HostNameInterceptor(mslApiConfiguration, context);
  }
}
