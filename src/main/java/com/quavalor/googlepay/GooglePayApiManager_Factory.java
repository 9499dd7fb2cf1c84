/*
 * Builds GooglePayApiManager for Dagger from four collaborators: the Play services PaymentsClient,
 * GooglePaySupport, GooglePayDataRequestFactory and GooglePayConfiguration. The four providers are
 * stored by create() and read only inside provideInstance(), which get() calls. Each get()
 * therefore asks every provider once and passes the results to the manager constructor in that
 * fixed order. newGooglePayApiManager() serves callers that already hold the values.
 */
package com.quavalor.googlepay;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayApiManager_Factory implements Factory<GooglePayApiManager> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<GooglePaySupport> googlePaySupportProvider;

  private final Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider;

  /**
   * Typed on the configuration interface, so whatever implementation the graph binds is what the
   * manager receives.
   */
  private final Provider<GooglePayConfiguration> googlePayConfigurationProvider;

  public GooglePayApiManager_Factory(Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.googlePaySupportProvider = googlePaySupportProvider;
    this.googlePayDataRequestFactoryProvider = googlePayDataRequestFactoryProvider;
    this.googlePayConfigurationProvider = googlePayConfigurationProvider;
  }

  @Override
  public GooglePayApiManager get() {
    // Every call yields a new manager, even when the providers hand back shared instances.
    return provideInstance(paymentsClientProvider, googlePaySupportProvider, googlePayDataRequestFactoryProvider, googlePayConfigurationProvider);
  }

  public static GooglePayApiManager provideInstance(Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    // Provider arguments are evaluated left to right; if one provider throws, the later ones are
    // never asked and no manager is built.
    return new GooglePayApiManager(paymentsClientProvider.get(), googlePaySupportProvider.get(), googlePayDataRequestFactoryProvider.get(), googlePayConfigurationProvider.get());
  }

  public static GooglePayApiManager_Factory create(Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePaySupport> googlePaySupportProvider,
      Provider<GooglePayDataRequestFactory> googlePayDataRequestFactoryProvider,
      Provider<GooglePayConfiguration> googlePayConfigurationProvider) {
    return new GooglePayApiManager_Factory(paymentsClientProvider, googlePaySupportProvider, googlePayDataRequestFactoryProvider, googlePayConfigurationProvider);
  }

  public static GooglePayApiManager newGooglePayApiManager(PaymentsClient paymentsClient,
      GooglePaySupport googlePaySupport, GooglePayDataRequestFactory googlePayDataRequestFactory,
      GooglePayConfiguration googlePayConfiguration) {
    return new GooglePayApiManager(paymentsClient, googlePaySupport, googlePayDataRequestFactory, googlePayConfiguration);
  }
}
