/*
 * Supplies MaxDateHelper objects. get, provideInstance and newMaxDateHelper each construct a fresh
 * one, and create always returns the same factory.
 */
package com.quavalor.baseui.helper;

import dagger.internal.Factory;

public final class MaxDateHelper_Factory implements Factory<MaxDateHelper> {
  @Override
  public MaxDateHelper get() {
    return provideInstance();
  }

  public static MaxDateHelper provideInstance() {
    return new MaxDateHelper();
  }

  public static MaxDateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaxDateHelper newMaxDateHelper() {
    return new MaxDateHelper();
  }

  /**
   * INSTANCE is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final MaxDateHelper_Factory INSTANCE = new MaxDateHelper_Factory();
  }
}
