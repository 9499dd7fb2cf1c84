/*
 * Supplies new ActivityStateHandler objects: get, provideInstance and newActivityStateHandler each
 * construct a fresh one, while create returns one shared factory.
 */
package com.quavalor.baseui.helper;

import dagger.internal.Factory;

public final class ActivityStateHandler_Factory implements Factory<ActivityStateHandler> {
  @Override
  public ActivityStateHandler get() {
    return provideInstance();
  }

  public static ActivityStateHandler provideInstance() {
    return new ActivityStateHandler();
  }

  public static ActivityStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStateHandler newActivityStateHandler() {
    return new ActivityStateHandler();
  }

  /**
   * The nested holder defers building INSTANCE until create first reads it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    private static final ActivityStateHandler_Factory INSTANCE = new ActivityStateHandler_Factory();
  }
}
