/*
 * Dependency-injection factory for the resolver: get and both static methods construct a new
 * instance on every call, with nothing cached or injected.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class PaymentDetailsResolver_Factory implements Factory<PaymentDetailsResolver> {
  private static final PaymentDetailsResolver_Factory INSTANCE = new PaymentDetailsResolver_Factory();

  @Override
  public PaymentDetailsResolver get() {
    return newInstance();
  }

  public static PaymentDetailsResolver newInstance() {
    return new PaymentDetailsResolver();
  }

  public static PaymentDetailsResolver newPaymentDetailsResolver() {
    return new PaymentDetailsResolver();
  }
}
