/*
 * Builds AdvancePurchaseDateFormatter instances for dependency injection: get() pulls a Context
 * from the held provider and constructs a new formatter on every call. The static create and
 * newAdvancePurchaseDateFormatter helpers build the factory, or build a formatter straight from a
 * given Context.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancePurchaseDateFormatter_Factory
    implements Factory<AdvancePurchaseDateFormatter> {
  private final Provider<Context> contextProvider;

  public AdvancePurchaseDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvancePurchaseDateFormatter get() {
    return provideInstance(contextProvider);
  }

  public static AdvancePurchaseDateFormatter provideInstance(
      Provider<Context> contextProvider) {
    // Nothing is cached, so each get() yields a separate formatter.
    return new AdvancePurchaseDateFormatter(contextProvider.get());
  }

  public static AdvancePurchaseDateFormatter_Factory create(
      Provider<Context> contextProvider) {
    return new AdvancePurchaseDateFormatter_Factory(contextProvider);
  }

  public static AdvancePurchaseDateFormatter newAdvancePurchaseDateFormatter(
      Context context) {
    return new AdvancePurchaseDateFormatter(context);
  }
}
