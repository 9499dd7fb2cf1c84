/*
 * Supplies KeyboardManager instances for injection: create always hands out one shared factory
 * object, while get, provideInstance and newKeyboardManager each build a new manager, which holds
 * no state.
 */
package com.quavalor.airport.ui.helpers;

import dagger.internal.Factory;

public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  private static final KeyboardManager_Factory INSTANCE = new KeyboardManager_Factory();

  @Override
  public KeyboardManager get() {
    return provideInstance();
  }

  public static KeyboardManager provideInstance() {
    return new KeyboardManager();
  }

  public static KeyboardManager_Factory create() {
    return INSTANCE;
  }

  public static KeyboardManager newKeyboardManager() {
    return new KeyboardManager();
  }
}
