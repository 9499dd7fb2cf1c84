package com.quavalor.krisworld.thales.common.receiver;

import dagger.internal.Factory;

/**
 * Dagger factory for the mock check. The mock has no dependencies, so one stateless factory
 * instance is shared. Both get and the static helpers build a new mock on every call.
 */
public final class ThalesWifiUtilityProviderMock_Factory implements Factory<ThalesWifiUtilityProviderMock> {
  /**
   * Held once because the factory keeps no state.
   */
  private static final ThalesWifiUtilityProviderMock_Factory INSTANCE =
      new ThalesWifiUtilityProviderMock_Factory();

  @Override
  public ThalesWifiUtilityProviderMock get() {
    // The factory does no caching itself, so each call returns a fresh object.
    return provideInstance();
  }

  public static ThalesWifiUtilityProviderMock provideInstance() {
    return new ThalesWifiUtilityProviderMock();
  }

  public static ThalesWifiUtilityProviderMock_Factory create() {
    return INSTANCE;
  }

  public static ThalesWifiUtilityProviderMock newThalesWifiUtilityProviderMock() {
    return new ThalesWifiUtilityProviderMock();
  }
}
