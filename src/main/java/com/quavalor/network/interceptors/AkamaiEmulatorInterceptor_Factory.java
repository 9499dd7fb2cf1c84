/*
 * Builds `AkamaiEmulatorInterceptor` for Dagger from a configuration provider and a context
 * provider. `create` stores the providers, and each `get()` resolves them and calls the
 * constructor through `newInstance`.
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
public final class AkamaiEmulatorInterceptor_Factory implements Factory<AkamaiEmulatorInterceptor> {
  /**
   * The configuration provider is resolved only when `get()` runs, not when the factory is
   * created.
   */
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<Context> contextProvider;

  public AkamaiEmulatorInterceptor_Factory(
      Provider<MslApiConfiguration> mslApiConfigurationProvider, Provider<Context> contextProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AkamaiEmulatorInterceptor get() {
    // Produces a new interceptor on every call, resolving the configuration before the context,
    // which matches the constructor's parameter order.
    return newInstance(mslApiConfigurationProvider.get(), contextProvider.get());
  }

  public static AkamaiEmulatorInterceptor_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider, Provider<Context> contextProvider) {
    return new AkamaiEmulatorInterceptor_Factory(mslApiConfigurationProvider, contextProvider);
  }

  /**
   * Calls the constructor without extra checks and gives generated code a route that skips
   * providers.
   */
  public static AkamaiEmulatorInterceptor newInstance(
      MslApiConfiguration mslApiConfiguration, Context context) {
    return new AkamaiEmulatorInterceptor(mslApiConfiguration, context);
  }
}
