/*
 * Dagger factory for ThalesMediaListViewModelFactory. The factory holds a Provider of
 * ThalesFormatDataInterface and builds a new view model factory on every get() call by pulling a
 * value from that provider. The static create method wraps a provider in this factory. The static
 * newThalesMediaListViewModelFactory method builds an instance straight from a dependency the
 * caller already has, with no provider involved.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListViewModelFactory_Factory implements Factory<ThalesMediaListViewModelFactory> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  public ThalesMediaListViewModelFactory_Factory(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
  }

  @Override
  public ThalesMediaListViewModelFactory get() {
    return provideInstance(thalesFormatDataInterfaceProvider);
  }

  /**
   * Calls provider.get() on each invocation, so whether the dependency is shared or fresh depends
   * on the provider's own scoping.
   */
  public static ThalesMediaListViewModelFactory provideInstance(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    return new ThalesMediaListViewModelFactory(thalesFormatDataInterfaceProvider.get());
  }

  public static ThalesMediaListViewModelFactory_Factory create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    return new ThalesMediaListViewModelFactory_Factory(thalesFormatDataInterfaceProvider);
  }

  public static ThalesMediaListViewModelFactory newThalesMediaListViewModelFactory(
      ThalesFormatDataInterface thalesFormatDataInterface) {
    return new ThalesMediaListViewModelFactory(thalesFormatDataInterface);
  }
}
