/*
 * Supplies a Google Pay PaymentsClient by passing a Context and a GooglePayConfiguration, each
 * taken from its provider, to the static AppModule.providesPaymentClient. No module instance is
 * held, because the provides method is static. The path runs from get() to provideInstance to the
 * proxy method, and the proxy throws a NullPointerException with the message shown if the module
 * returns null.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;
import com.quavalor.googlepay.GooglePayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPaymentClientFactory
    implements Factory<PaymentsClient> {
  private final Provider<Context> contextProvider;

  private final Provider<GooglePayConfiguration> googlePayConfigurationProvider;

  public AppModule_ProvidesPaymentClientFactory(
      Provider<Context> contextProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.googlePayConfigurationProvider = googlePayConfigurationProvider;
  }

  @Override
  public PaymentsClient get() {
    return provideInstance(contextProvider, googlePayConfigurationProvider);
  }

  public static PaymentsClient provideInstance(
      Provider<Context> contextProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    // The Context is resolved before the configuration, by left-to-right argument evaluation, and
    // both are fetched anew on every get().
    return proxyProvidesPaymentClient(contextProvider.get(), googlePayConfigurationProvider.get());
  }

  public static AppModule_ProvidesPaymentClientFactory create(
      Provider<Context> contextProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    return new AppModule_ProvidesPaymentClientFactory(
        contextProvider, googlePayConfigurationProvider);
  }

  public static PaymentsClient proxyProvidesPaymentClient(
      Context context, GooglePayConfiguration googlePayConfiguration) {
    return Preconditions.checkNotNull(
        AppModule.providesPaymentClient(context, googlePayConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
