/*
 * Supplies a PaymentUpsService from providesPaymentUpsService on the wrapped module. It can be
 * used through get or through the static method, and both run the same null check. Because no
 * result is stored, each call asks the module again.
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
public final class PaymentUpsServiceModule_ProvidesPaymentUpsServiceFactory implements Factory<PaymentUpsService> {
  private final PaymentUpsServiceModule module;

  public PaymentUpsServiceModule_ProvidesPaymentUpsServiceFactory(PaymentUpsServiceModule module) {
    this.module = module;
  }

  @Override
  public PaymentUpsService get() {
    return providesPaymentUpsService(module);
  }

  /**
   * Only stores the module; nothing is provided until get is called.
   */
  public static PaymentUpsServiceModule_ProvidesPaymentUpsServiceFactory create(PaymentUpsServiceModule module) {
    return new PaymentUpsServiceModule_ProvidesPaymentUpsServiceFactory(module);
  }

  public static PaymentUpsService providesPaymentUpsService(PaymentUpsServiceModule module) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentUpsService());
  }
}
