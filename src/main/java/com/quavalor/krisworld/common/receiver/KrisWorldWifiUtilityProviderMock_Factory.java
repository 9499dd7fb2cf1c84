/*
 * Dagger Factory that creates a new KrisWorldWifiUtilityProviderMock on every get(), using the
 * Context the provider supplies at that moment. The class is not annotated @Singleton, so each
 * instance holds its own connection flag, starting at true.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldWifiUtilityProviderMock_Factory implements Factory<KrisWorldWifiUtilityProviderMock> {
  private final Provider<Context> contextProvider;

  public KrisWorldWifiUtilityProviderMock_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisWorldWifiUtilityProviderMock get() {
    return provideInstance(contextProvider);
  }

  public static KrisWorldWifiUtilityProviderMock provideInstance(Provider<Context> contextProvider) {
    return new KrisWorldWifiUtilityProviderMock(contextProvider.get());
  }

  public static KrisWorldWifiUtilityProviderMock_Factory create(
      Provider<Context> contextProvider) {
    return new KrisWorldWifiUtilityProviderMock_Factory(contextProvider);
  }

  public static KrisWorldWifiUtilityProviderMock newKrisWorldWifiUtilityProviderMock(
      Context context) {
    return new KrisWorldWifiUtilityProviderMock(context);
  }
}
