/*
 * Holds a caller-supplied PaymentServiceModule and serves PaymentService instances from it. The
 * builder requires the module before build. The component copies the module once in initialize,
 * and every paymentService call goes back to that module through the factory's static proxy.
 */
package com.quavalor.msl.payment;

import dagger.internal.Preconditions;

public final class DaggerPaymentServiceComponent implements PaymentServiceComponent {
  private PaymentServiceModule paymentServiceModule;

  private DaggerPaymentServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.paymentServiceModule = builder.paymentServiceModule;
  }

  @Override
  public PaymentService paymentService() {
    // Nothing is cached here. Each call invokes the module's provider method again, and a null
    // result throws instead of being returned.
    return PaymentServiceModule_ProvidesPaymentServiceFactory.proxyProvidesPaymentService(paymentServiceModule);
  }

  public static final class Builder {
    private PaymentServiceModule paymentServiceModule;

    private Builder() {  }

    public PaymentServiceComponent build() {
      if (paymentServiceModule == null) {
        throw new IllegalStateException(PaymentServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentServiceComponent(this);
    }

    public Builder paymentServiceModule(PaymentServiceModule paymentServiceModule) {
      this.paymentServiceModule = Preconditions.checkNotNull(paymentServiceModule);
      return this;
    }

  }
}
