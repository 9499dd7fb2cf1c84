/*
 * Dagger factory for ThalesMediaDataManager, which needs a ThalesFormatDataInterface. The factory
 * keeps a Provider and asks it for the formatter each time a manager is built, so what gets
 * injected depends on that provider's own scoping. The static newThalesMediaDataManager method
 * skips the provider and takes a formatter directly.
 */
package com.quavalor.krisworld.thales.medialist.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaDataManager_Factory implements Factory<ThalesMediaDataManager> {
  /**
   * Kept as a Provider rather than an instance, so the formatter lookup happens each time get
   * runs, not when the factory is built.
   */
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  public ThalesMediaDataManager_Factory(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
  }

  @Override
  public ThalesMediaDataManager get() {
    return provideInstance(thalesFormatDataInterfaceProvider);
  }

  public static ThalesMediaDataManager provideInstance(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    // Calls the provider once per build and passes the result straight into the manager's
    // constructor.
    return new ThalesMediaDataManager(thalesFormatDataInterfaceProvider.get());
  }

  public static ThalesMediaDataManager_Factory create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    return new ThalesMediaDataManager_Factory(thalesFormatDataInterfaceProvider);
  }

  public static ThalesMediaDataManager newThalesMediaDataManager(
      ThalesFormatDataInterface thalesFormatDataInterface) {
    return new ThalesMediaDataManager(thalesFormatDataInterface);
  }
}
