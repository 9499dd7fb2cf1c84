/*
 * Dagger factory for CreditCardFormatter, which has no dependencies. create returns one shared
 * static factory, while get, provideInstance and newCreditCardFormatter each build a new
 * formatter.
 */
package com.quavalor.support.formvalidation;

import dagger.internal.Factory;

public final class CreditCardFormatter_Factory implements Factory<CreditCardFormatter> {
  private static final CreditCardFormatter_Factory INSTANCE = new CreditCardFormatter_Factory();

  @Override
  public CreditCardFormatter get() {
    return provideInstance();
  }

  public static CreditCardFormatter provideInstance() {
    return new CreditCardFormatter();
  }

  public static CreditCardFormatter_Factory create() {
    return INSTANCE;
  }

  public static CreditCardFormatter newCreditCardFormatter() {
    return new CreditCardFormatter();
  }
}
