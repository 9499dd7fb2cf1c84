/*
 * Supplies a PaymentDetailsFetcher built by KrisFlyerModule2.provideKrisFlyerPaymentHandler from
 * an authentication repository, a payment service and a KrisFlyer profile store. The three
 * providers are stored at construction and resolved only when get() runs, by way of service(),
 * serviceFromProviders() and createService(). The static methods let a caller that already holds
 * the providers, or the resolved values, build a fetcher without an instance.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.payment.PaymentDetailsFetcher;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDetailsFetcherFactory implements Factory<PaymentDetailsFetcher> {
  private KrisFlyerModule2 module;
  private Provider<PaymentService> paymentServiceProvider;

  private Provider<AuthenticationRepository> authenticationProvider;

  private Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  /**
   * The constructor takes the authentication provider before the payment service provider, unlike
   * the field order. All three parameters have different types, so a swapped argument fails to
   * compile instead of wiring the wrong dependency.
   */
  public PaymentDetailsFetcherFactory(KrisFlyerModule2 module,
                                  Provider<AuthenticationRepository> authenticationProvider,
                                  Provider<PaymentService> paymentServiceProvider,
                                  Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  public static PaymentDetailsFetcherFactory create(KrisFlyerModule2 module,
                                                Provider<AuthenticationRepository> authenticationProvider,
                                                Provider<PaymentService> paymentServiceProvider,
                                                Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new PaymentDetailsFetcherFactory(module, authenticationProvider, paymentServiceProvider, krisFlyerProfileCacheProvider);
  }

  @Override
  public PaymentDetailsFetcher get() {
    return service();
  }

  public PaymentDetailsFetcher service() {
    return serviceFromProviders(module, authenticationProvider, paymentServiceProvider, krisFlyerProfileCacheProvider);
  }

  public static PaymentDetailsFetcher serviceFromProviders(KrisFlyerModule2 module,
                                                           Provider<AuthenticationRepository> authenticationProvider,
                                                           Provider<PaymentService> paymentServiceProvider,
                                                           Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // authentication, payment service, profile store, once each per get().
    return createService(module, authenticationProvider.get(), paymentServiceProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  public static PaymentDetailsFetcher createService(KrisFlyerModule2 module,
                                                     AuthenticationRepository authenticationRepository,
                                                     PaymentService paymentService,
                                                     KrisFlyerProfileStore krisFlyerProfileStore) {
    // The module receives the resolved values in the same order; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideKrisFlyerPaymentHandler(
        authenticationRepository, paymentService, krisFlyerProfileStore
    ), "Cannot return null from a non-@Nullable @Provides method");
  }
}
