/*
 * Supplies KeyboardManager for injection. create hands out one shared factory, while get and both
 * static builders return a new manager on every call.
 */
package com.quavalor.odpicker.helpers;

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
