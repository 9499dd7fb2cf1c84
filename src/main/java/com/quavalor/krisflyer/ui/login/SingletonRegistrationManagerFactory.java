/*
 * Hands out DropdownAdapterFactory objects with no dependencies: each get call passes through the
 * instance and static forwarding methods to LoginProvidersModule.provideRegistrationManager and
 * rejects a null result.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.registration.DropdownAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonRegistrationManagerFactory implements Factory<DropdownAdapterFactory> {
  /**
   * The factory holds no state, so a single shared instance serves every caller, while the module
   * method still creates a new DropdownAdapterFactory each time.
   */
  private static final SingletonRegistrationManagerFactory INSTANCE = new SingletonRegistrationManagerFactory();

  @Override
  public DropdownAdapterFactory get() {
    return createRegistrationManager();
  }

  public DropdownAdapterFactory createRegistrationManager() {
    return createRegistrationManagerInternal();
  }

  public static DropdownAdapterFactory createRegistrationManagerInternal() {
    return createRegistrationManagerProvided();
  }

  public static DropdownAdapterFactory createRegistrationManagerProvided() {
    return Preconditions.checkNotNull(LoginProvidersModule.provideRegistrationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
