/*
 * Supplies LeftCenterRightColumnFactory objects, which need no dependencies: create hands back one
 * shared INSTANCE, while get, provideInstance and newLeftCenterRightColumnFactory each build a new
 * object.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class LeftCenterRightColumnFactory_Factory implements Factory<LeftCenterRightColumnFactory> {
  /**
   * Stateless, so one shared instance serves every create call.
   */
  private static final LeftCenterRightColumnFactory_Factory INSTANCE = new LeftCenterRightColumnFactory_Factory();

  @Override
  public LeftCenterRightColumnFactory get() {
    return provideInstance();
  }

  public static LeftCenterRightColumnFactory provideInstance() {
    return new LeftCenterRightColumnFactory();
  }

  public static LeftCenterRightColumnFactory_Factory create() {
    return INSTANCE;
  }

  public static LeftCenterRightColumnFactory newLeftCenterRightColumnFactory() {
    return new LeftCenterRightColumnFactory();
  }
}
