/*
 * Builds ThalesMediaListAdapter instances for dependency injection. get pulls a
 * ThalesMediaListViewModelFactory from the held provider and passes it to the adapter's
 * constructor. create wraps a provider in a new factory, and newThalesMediaListAdapter builds an
 * adapter from a view-model factory the caller already has. The adapter's listeners and managers
 * are not supplied here, so callers still have to set them through its setters.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListAdapter_Factory implements Factory<ThalesMediaListAdapter> {
  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  public ThalesMediaListAdapter_Factory(
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
  }

  @Override
  public ThalesMediaListAdapter get() {
    return provideInstance(thalesMediaListViewModelFactoryProvider);
  }

  public static ThalesMediaListAdapter provideInstance(
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
    // The provider is asked on every call, so two adapters share a view-model factory only if the
    // provider returns the same instance.
    return new ThalesMediaListAdapter(thalesMediaListViewModelFactoryProvider.get());
  }

  public static ThalesMediaListAdapter_Factory create(
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
    return new ThalesMediaListAdapter_Factory(thalesMediaListViewModelFactoryProvider);
  }

  public static ThalesMediaListAdapter newThalesMediaListAdapter(
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    return new ThalesMediaListAdapter(thalesMediaListViewModelFactory);
  }
}
