/*
 * Supplies KeyboardManager objects: get routes through provideInstance, and it and
 * newKeyboardManager each build a new manager. create returns one factory shared by all callers.
 */
package com.quavalor.baseui.helper;

import dagger.internal.Factory;

public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  @Override
  public KeyboardManager get() {
    return provideInstance();
  }

  public static KeyboardManager provideInstance() {
    return new KeyboardManager();
  }

  public static KeyboardManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardManager newKeyboardManager() {
    return new KeyboardManager();
  }

  /**
   * INSTANCE is built lazily on the first create call, once per class load.
   */
  private static final class InstanceHolder {
    private static final KeyboardManager_Factory INSTANCE = new KeyboardManager_Factory();
  }
}
