/*
 * Supplies ScrollViewHelper objects: get delegates to provideInstance, which, like
 * newScrollViewHelper, returns a new helper. create returns one lazily built shared factory.
 */
package com.quavalor.baseui.helper;

import dagger.internal.Factory;

public final class ScrollViewHelper_Factory implements Factory<ScrollViewHelper> {
  @Override
  public ScrollViewHelper get() {
    return provideInstance();
  }

  public static ScrollViewHelper provideInstance() {
    return new ScrollViewHelper();
  }

  public static ScrollViewHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollViewHelper newScrollViewHelper() {
    return new ScrollViewHelper();
  }

  /**
   * Loaded only when create runs, so INSTANCE is made once on first use.
   */
  private static final class InstanceHolder {
    private static final ScrollViewHelper_Factory INSTANCE = new ScrollViewHelper_Factory();
  }
}
