/*
 * Dagger Factory for DeviceTokenFactory, which has no dependencies. create() hands out one static
 * factory instance, and each get() or newDeviceTokenFactory() call builds a new
 * DeviceTokenFactory.
 */
package com.quavalor.support.push.devicetoken;

import dagger.internal.Factory;

public final class DeviceTokenFactory_Factory implements Factory<DeviceTokenFactory> {
  private static final DeviceTokenFactory_Factory INSTANCE = new DeviceTokenFactory_Factory();

  @Override
  public DeviceTokenFactory get() {
    return provideInstance();
  }

  public static DeviceTokenFactory provideInstance() {
    return new DeviceTokenFactory();
  }

  /**
   * Returns the one static instance; it holds no state, so sharing it between callers changes
   * nothing.
   */
  public static DeviceTokenFactory_Factory create() {
    return INSTANCE;
  }

  public static DeviceTokenFactory newDeviceTokenFactory() {
    return new DeviceTokenFactory();
  }
}
