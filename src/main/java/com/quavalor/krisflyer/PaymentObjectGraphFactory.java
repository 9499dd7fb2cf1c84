/*
 * Supplies a PaymentObjectGraph by passing a Retrofit instance from a provider to
 * KrisFlyerModule2.providePaymentObjectGraph. A call to get() runs paymentGraph(),
 * paymentGraphFromProvider() and paymentGraphFromRetrofit() in turn.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.payment.PaymentObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentObjectGraphFactory implements Factory<PaymentObjectGraph> {
  private KrisFlyerModule2 module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public PaymentObjectGraph get() {
    return paymentGraph();
  }

  public PaymentObjectGraph paymentGraph() {
    return paymentGraphFromProvider(module, retrofitProvider);
  }

  public static PaymentObjectGraph paymentGraphFromProvider(KrisFlyerModule2 module, Provider<Retrofit> retrofitProvider) {
    return paymentGraphFromRetrofit(module, retrofitProvider.get());
  }

  public static PaymentObjectGraph paymentGraphFromRetrofit(KrisFlyerModule2 module, Retrofit retrofit) {
    // A null graph from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePaymentObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
