/*
 * Dagger factory for ErrorPromptHelper: create() returns one shared stateless factory, but get(),
 * provideInstance() and newErrorPromptHelper() each build a fresh ErrorPromptHelper rather than
 * reusing one.
 */
package com.quavalor.krisworld.common.util;

import dagger.internal.Factory;

public final class ErrorPromptHelper_Factory implements Factory<ErrorPromptHelper> {
  private static final ErrorPromptHelper_Factory INSTANCE = new ErrorPromptHelper_Factory();

  @Override
  public ErrorPromptHelper get() {
    return provideInstance();
  }

  public static ErrorPromptHelper provideInstance() {
    return new ErrorPromptHelper();
  }

  public static ErrorPromptHelper_Factory create() {
    return INSTANCE;
  }

  public static ErrorPromptHelper newErrorPromptHelper() {
    return new ErrorPromptHelper();
  }
}
