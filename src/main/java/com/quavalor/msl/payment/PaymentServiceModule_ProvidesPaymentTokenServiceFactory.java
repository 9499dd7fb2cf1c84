/*
 * Produces a PaymentTokenService by calling PaymentServiceModule.providesPaymentTokenService,
 * which takes no inputs, so unlike the Retrofit-based factories it holds only the module.
 */
package com.quavalor.msl.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentServiceModule_ProvidesPaymentTokenServiceFactory implements Factory<PaymentTokenService> {
  private final PaymentServiceModule module;

  public PaymentServiceModule_ProvidesPaymentTokenServiceFactory(PaymentServiceModule module) {
    this.module = module;
  }

  @Override
  public PaymentTokenService get() {
    // Runs the module method again on every call; this class keeps no result.
    return providesPaymentTokenService(module);
  }

  public static PaymentServiceModule_ProvidesPaymentTokenServiceFactory create(
      PaymentServiceModule module) {
    return new PaymentServiceModule_ProvidesPaymentTokenServiceFactory(module);
  }

  public static PaymentTokenService providesPaymentTokenService(PaymentServiceModule instance) {
    // Turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentTokenService());
  }
}
