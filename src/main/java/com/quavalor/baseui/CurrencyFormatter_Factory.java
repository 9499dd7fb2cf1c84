/*
 * Dagger factory for CurrencyFormatter. create always returns the one shared factory, while get,
 * provideInstance and newCurrencyFormatter each construct a new formatter, so every request yields
 * a separate instance unless a scope wraps the factory.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class CurrencyFormatter_Factory implements Factory<CurrencyFormatter> {
  private static final CurrencyFormatter_Factory INSTANCE = new CurrencyFormatter_Factory();

  @Override
  public CurrencyFormatter get() {
    return provideInstance();
  }

  public static CurrencyFormatter provideInstance() {
    return new CurrencyFormatter();
  }

  public static CurrencyFormatter_Factory create() {
    return INSTANCE;
  }

  public static CurrencyFormatter newCurrencyFormatter() {
    return new CurrencyFormatter();
  }
}
