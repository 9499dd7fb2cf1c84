/*
 * Supplies a PaymentUpsNoRetryService by calling providesPaymentUpsNoRetryService on the wrapped
 * module. The instance form is a Factory whose get runs on each request. The static method serves
 * callers that already hold the module, such as the payment component. Both paths share one null
 * check and cache nothing.
 */
package com.quavalor.msl.payment.ups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentUpsNoRetryServiceModule_ProvidesPaymentUpsNoRetryServiceFactory implements Factory<PaymentUpsNoRetryService> {
  private final PaymentUpsNoRetryServiceModule module;

  public PaymentUpsNoRetryServiceModule_ProvidesPaymentUpsNoRetryServiceFactory(PaymentUpsNoRetryServiceModule module) {
    this.module = module;
  }

  @Override
  public PaymentUpsNoRetryService get() {
    return providesPaymentUpsNoRetryService(module);
  }

  /**
   * Wraps the module as it is given; a null module fails only when get is called.
   */
  public static PaymentUpsNoRetryServiceModule_ProvidesPaymentUpsNoRetryServiceFactory create(PaymentUpsNoRetryServiceModule module) {
    return new PaymentUpsNoRetryServiceModule_ProvidesPaymentUpsNoRetryServiceFactory(module);
  }

  public static PaymentUpsNoRetryService providesPaymentUpsNoRetryService(PaymentUpsNoRetryServiceModule module) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentUpsNoRetryService());
  }
}
