/*
 * Creates SaaCountryDialingCodeFormatter objects for Dagger, passing each one the Context taken
 * from the injected provider.
 */
package com.quavalor.saa.country;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaCountryDialingCodeFormatter_Factory
    implements Factory<SaaCountryDialingCodeFormatter> {
  private final Provider<Context> contextProvider;

  public SaaCountryDialingCodeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaaCountryDialingCodeFormatter get() {
    return provideInstance(contextProvider);
  }

  public static SaaCountryDialingCodeFormatter provideInstance(Provider<Context> contextProvider) {
    // A new formatter is built on each call, using whatever Context the provider returns at that
    // moment.
    return new SaaCountryDialingCodeFormatter(contextProvider.get());
  }

  public static SaaCountryDialingCodeFormatter_Factory create(Provider<Context> contextProvider) {
    return new SaaCountryDialingCodeFormatter_Factory(contextProvider);
  }

  public static SaaCountryDialingCodeFormatter newSaaCountryDialingCodeFormatter(Context context) {
    return new SaaCountryDialingCodeFormatter(context);
  }
}
