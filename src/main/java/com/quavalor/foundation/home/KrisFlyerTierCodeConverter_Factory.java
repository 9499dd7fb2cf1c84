/*
 * Supplies KrisFlyerTierCodeConverter instances to Dagger. Each get() pulls a Context from the
 * stored provider and builds a new converter around it. create() wraps a given provider in a new
 * factory.
 */
package com.quavalor.foundation.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerTierCodeConverter_Factory implements Factory<KrisFlyerTierCodeConverter> {
  private final Provider<Context> contextProvider;

  public KrisFlyerTierCodeConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisFlyerTierCodeConverter get() {
    // The Context is resolved on every call, so each converter holds whatever Context the provider
    // returns at that moment.
    return provideInstance(contextProvider);
  }

  public static KrisFlyerTierCodeConverter provideInstance(Provider<Context> contextProvider) {
    return new KrisFlyerTierCodeConverter(contextProvider.get());
  }

  public static KrisFlyerTierCodeConverter_Factory create(Provider<Context> contextProvider) {
    return new KrisFlyerTierCodeConverter_Factory(contextProvider);
  }

  /**
   * Builds a converter directly from a Context the caller already holds, with no provider lookup.
   */
  public static KrisFlyerTierCodeConverter newKrisFlyerTierCodeConverter(Context context) {
    return new KrisFlyerTierCodeConverter(context);
  }
}
