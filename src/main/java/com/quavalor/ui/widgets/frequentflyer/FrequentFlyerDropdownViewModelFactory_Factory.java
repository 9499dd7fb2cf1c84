/*
 * Dagger factory that builds FrequentFlyerDropdownViewModelFactory objects from a Context supplied
 * by a provider. get and provideInstance read the provider on every call and build a fresh object
 * each time, while newFrequentFlyerDropdownViewModelFactory takes the Context directly and needs
 * no provider.
 */
package com.quavalor.ui.widgets.frequentflyer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentFlyerDropdownViewModelFactory_Factory
    implements Factory<FrequentFlyerDropdownViewModelFactory> {
  private final Provider<Context> contextProvider;

  public FrequentFlyerDropdownViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrequentFlyerDropdownViewModelFactory get() {
    return provideInstance(contextProvider);
  }

  public static FrequentFlyerDropdownViewModelFactory provideInstance(
      Provider<Context> contextProvider) {
    return new FrequentFlyerDropdownViewModelFactory(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is read until get is called.
   */
  public static FrequentFlyerDropdownViewModelFactory_Factory create(
      Provider<Context> contextProvider) {
    return new FrequentFlyerDropdownViewModelFactory_Factory(contextProvider);
  }

  public static FrequentFlyerDropdownViewModelFactory newFrequentFlyerDropdownViewModelFactory(
      Context context) {
    return new FrequentFlyerDropdownViewModelFactory(context);
  }
}
