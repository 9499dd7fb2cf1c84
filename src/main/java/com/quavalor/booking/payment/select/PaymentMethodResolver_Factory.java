/*
 * Dependency-injection factory for the resolver: get and both static methods construct a new
 * instance on every call, with nothing cached or injected.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class PaymentMethodResolver_Factory implements Factory<PaymentMethodResolver> {
  private static final PaymentMethodResolver_Factory INSTANCE = new PaymentMethodResolver_Factory();

  @Override
  public PaymentMethodResolver get() {
    return newInstance();
  }

  public static PaymentMethodResolver newInstance() {
    return new PaymentMethodResolver();
  }

  public static PaymentMethodResolver newPaymentMethodResolver() {
    return new PaymentMethodResolver();
  }
}
