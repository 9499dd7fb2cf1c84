/*
 * Dagger Factory that creates a new KrisWorldWifiUtilityProvider on each get() from the provider's
 * current Context. It does no caching, so a single shared instance relies on whatever wraps this
 * factory.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldWifiUtilityProvider_Factory implements Factory<KrisWorldWifiUtilityProvider> {
  private final Provider<Context> contextProvider;

  public KrisWorldWifiUtilityProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisWorldWifiUtilityProvider get() {
    return provideInstance(contextProvider);
  }

  public static KrisWorldWifiUtilityProvider provideInstance(Provider<Context> contextProvider) {
    return new KrisWorldWifiUtilityProvider(contextProvider.get());
  }

  public static KrisWorldWifiUtilityProvider_Factory create(Provider<Context> contextProvider) {
    return new KrisWorldWifiUtilityProvider_Factory(contextProvider);
  }

  public static KrisWorldWifiUtilityProvider newKrisWorldWifiUtilityProvider(Context context) {
    return new KrisWorldWifiUtilityProvider(context);
  }
}
