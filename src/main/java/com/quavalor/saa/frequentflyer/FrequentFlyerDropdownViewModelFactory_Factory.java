/*
 * Creates FrequentFlyerDropdownViewModelFactory instances for Dagger. get reads the Context from a
 * provider each time it runs, so each call builds a new factory. create wraps the provider, and
 * newInstance takes the Context directly.
 */
package com.quavalor.saa.frequentflyer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FrequentFlyerDropdownViewModelFactory_Factory implements Factory<FrequentFlyerDropdownViewModelFactory> {
  /**
   * Held as a provider, so the Context is fetched only when an instance is requested.
   */
  private final Provider<Context> contextProvider;

  public FrequentFlyerDropdownViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrequentFlyerDropdownViewModelFactory get() {
    return newInstance(contextProvider.get());
  }

  public static FrequentFlyerDropdownViewModelFactory_Factory create(
      Provider<Context> contextProvider) {
    return new FrequentFlyerDropdownViewModelFactory_Factory(contextProvider);
  }

  public static FrequentFlyerDropdownViewModelFactory newInstance(Context context) {
    return new FrequentFlyerDropdownViewModelFactory(context);
  }
}
