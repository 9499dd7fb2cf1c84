package com.quavalor.krisworld.thales.common.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds ThalesWifiUtilityProvider from a Context provider. The provider is
 * queried on every construction, so each instance takes whatever context it supplies at that
 * moment. The static methods build an instance without a factory object, either from a provider or
 * from a Context directly.
 */
public final class ThalesWifiUtilityProvider_Factory implements Factory<ThalesWifiUtilityProvider> {
  private final Provider<Context> contextProvider;

  public ThalesWifiUtilityProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThalesWifiUtilityProvider get() {
    return provideInstance(contextProvider);
  }

  public static ThalesWifiUtilityProvider provideInstance(Provider<Context> contextProvider) {
    // Asks for the context at build time, not at factory creation.
    return new ThalesWifiUtilityProvider(contextProvider.get());
  }

  public static ThalesWifiUtilityProvider_Factory create(Provider<Context> contextProvider) {
    return new ThalesWifiUtilityProvider_Factory(contextProvider);
  }

  public static ThalesWifiUtilityProvider newThalesWifiUtilityProvider(Context context) {
    return new ThalesWifiUtilityProvider(context);
  }
}
