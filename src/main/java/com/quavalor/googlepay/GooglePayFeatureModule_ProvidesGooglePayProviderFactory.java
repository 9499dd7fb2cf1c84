/*
 * Supplies a GooglePayApi by delegating to GooglePayFeatureModule.providesGooglePayProvider and
 * passing it the same four collaborators the manager is built from. The factory stores the module
 * object plus four providers. get() forwards to provideInstance(), which resolves each provider
 * once and hands the values to proxyProvidesGooglePayProvider(). That proxy calls the module
 * method and rejects a null result, so the module decides which GooglePayApi implementation
 * callers receive.
 */
package com.quavalor.googlepay;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePayFeatureModule_ProvidesGooglePayProviderFactory implements Factory<GooglePayApi> {
  /**
   * Held so the instance method providesGooglePayProvider can be called on every request; all
   * calls go through this one module object.
   */
  private final GooglePayFeatureModule module;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<GooglePaySupport> googlePaySupportProvider;

  private final Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider;

  private final Provider<GooglePayConfiguration> googlePayConfigurationProvider;

  public GooglePayFeatureModule_ProvidesGooglePayProviderFactory(GooglePayFeatureModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    this.module = module;
    this.paymentsClientProvider = paymentsClientProvider;
    this.googlePaySupportProvider = googlePaySupportProvider;
    this.googlePayDataRequestFactoryProvider = googlePayDataRequestFactoryProvider;
    this.googlePayConfigurationProvider = googlePayConfigurationProvider;
  }

  @Override
  public GooglePayApi get() {
    // Each get() resolves the providers again and calls the module again; this factory adds no
    // caching of the result.
    return provideInstance(module, paymentsClientProvider, googlePaySupportProvider, googlePayDataRequestFactoryProvider, googlePayConfigurationProvider);
  }

  public static GooglePayApi provideInstance(GooglePayFeatureModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    // The four providers are resolved in argument order before the module method runs, so the
    // module receives concrete values and never sees the providers.
    return proxyProvidesGooglePayProvider(module, paymentsClientProvider.get(), googlePaySupportProvider.get(), googlePayDataRequestFactoryProvider.get(), googlePayConfigurationProvider.get());
  }

  public static GooglePayFeatureModule_ProvidesGooglePayProviderFactory create(
      GooglePayFeatureModule module, Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    return new GooglePayFeatureModule_ProvidesGooglePayProviderFactory(module, paymentsClientProvider, googlePaySupportProvider, googlePayDataRequestFactoryProvider, googlePayConfigurationProvider);
  }

  public static GooglePayApi proxyProvidesGooglePayProvider(GooglePayFeatureModule instance,
      PaymentsClient paymentsClient, GooglePaySupport googlePaySupport,
      GooglePayDataRequestFactory googlePayDataRequestFactory,
      GooglePayConfiguration googlePayConfiguration) {
    // A null return from the module method throws NullPointerException with this message, because
    // the binding is not declared @Nullable. A non-null result is returned unchanged.
    return Preconditions.checkNotNull(instance.providesGooglePayProvider(paymentsClient, googlePaySupport, googlePayDataRequestFactory, googlePayConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
