/*
 * Wraps PaymentServiceModule.providesPaymentService as a Dagger Factory, so callers can get the
 * service from an instance's get or from the static helpers. get, provideInstance and the proxy
 * form one chain that ends in a null check on the module's result.
 */
package com.quavalor.msl.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServiceModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final PaymentServiceModule module;

  public PaymentServiceModule_ProvidesPaymentServiceFactory(PaymentServiceModule module) {  
    this.module = module;
  }

  @Override
  public PaymentService get() {
    return provideInstance(module);
  }

  public static PaymentService provideInstance(PaymentServiceModule module) {
    return proxyProvidesPaymentService(module);
  }

  public static PaymentServiceModule_ProvidesPaymentServiceFactory create(PaymentServiceModule module) {
    return new PaymentServiceModule_ProvidesPaymentServiceFactory(module);
  }

  public static PaymentService proxyProvidesPaymentService(PaymentServiceModule instance) {
    // A null module fails here with a NullPointerException before any provider method runs.
    return Preconditions.checkNotNull(instance.providesPaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
