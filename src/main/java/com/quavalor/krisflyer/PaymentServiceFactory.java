/*
 * Supplies PaymentService by resolving a PaymentObjectGraph and handing it to the module's
 * providePaymentService. No instance is kept between calls, and a null result fails at once with
 * NullPointerException.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory<PaymentService> {
  private  KrisFlyerModule2 module;
  
  private  Provider<PaymentObjectGraph> paymentObjectGraphProvider;
  
  @Override 
  public PaymentService get() {
    return provideInstance(module, paymentObjectGraphProvider);
  }
  
  public static PaymentService provideInstance(KrisFlyerModule2 instance,
      Provider<PaymentObjectGraph> paymentObjectGraphProvider) {
    // The graph is resolved on every call, before the module method runs.
    return providePaymentService(instance, paymentObjectGraphProvider.get());
  }
  
  public static PaymentService providePaymentService(KrisFlyerModule2 instance,
      PaymentObjectGraph paymentObjectGraph) {
    return Preconditions.checkNotNull(instance.providePaymentService(paymentObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
