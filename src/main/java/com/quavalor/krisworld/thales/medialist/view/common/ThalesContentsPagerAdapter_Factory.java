/*
 * Builds ThalesContentsPagerAdapter instances for dependency injection, giving each one the
 * FragmentManager that the held provider returns when get runs. The static create method wraps a
 * provider in a new factory. newThalesContentsPagerAdapter instead builds an adapter straight from
 * a manager the caller already holds, with no provider involved.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesContentsPagerAdapter_Factory implements Factory<ThalesContentsPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public ThalesContentsPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ThalesContentsPagerAdapter get() {
    return provideInstance(managerProvider);
  }

  public static ThalesContentsPagerAdapter provideInstance(Provider<FragmentManager> managerProvider) {
    // The provider is asked again on every call, so each adapter gets whatever manager the
    // provider returns at that moment.
    return new ThalesContentsPagerAdapter(managerProvider.get());
  }

  public static ThalesContentsPagerAdapter_Factory create(
      Provider<FragmentManager> managerProvider) {
    return new ThalesContentsPagerAdapter_Factory(managerProvider);
  }

  public static ThalesContentsPagerAdapter newThalesContentsPagerAdapter(FragmentManager manager) {
    return new ThalesContentsPagerAdapter(manager);
  }
}
