/*
 * Creates DynatraceConfigProvider instances, which need no dependencies; create hands back one
 * shared factory, while every get or static call makes a new provider.
 */
package com.quavalor.utility;

import dagger.internal.Factory;

public final class DynatraceConfigProvider_Factory implements Factory<DynatraceConfigProvider> {
  @Override
  public DynatraceConfigProvider get() {
    return new DynatraceConfigProvider();
  }

  public static DynatraceConfigProvider provideInstance() {
    return new DynatraceConfigProvider();
  }

  public static DynatraceConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynatraceConfigProvider newDynatraceConfigProvider() {
    return new DynatraceConfigProvider();
  }

  /**
   * The holder class is initialized on first use of create, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final DynatraceConfigProvider_Factory INSTANCE = new DynatraceConfigProvider_Factory();
  }
}
