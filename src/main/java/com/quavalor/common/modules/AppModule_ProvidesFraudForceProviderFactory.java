/*
 * Supplies a DeviceFingerprintProvider by passing a Context to
 * AppModule.providesFraudForceProvider. get calls the static provideInstance, which resolves the
 * Context from its Provider and hands it to proxyProvidesFraudForceProvider; that method is where
 * the module runs and where a null result is rejected.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.booking.payment.details.DeviceFingerprintProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFraudForceProviderFactory
    implements Factory<DeviceFingerprintProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFraudForceProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceFingerprintProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static DeviceFingerprintProvider provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is resolved here on every get, not when the factory is made.
    return proxyProvidesFraudForceProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesFraudForceProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesFraudForceProviderFactory(module, contextProvider);
  }

  public static DeviceFingerprintProvider proxyProvidesFraudForceProvider(
      AppModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesFraudForceProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
