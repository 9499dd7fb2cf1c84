/*
 * Supplies AlertDialogFactory objects to Dagger. get() and newInstance() build a new
 * AlertDialogFactory on every call, while create() hands out one shared factory.
 */
package com.quavalor.seatmapv2.seatmapview.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertDialogFactory_Factory implements Factory<AlertDialogFactory> {
  @Override
  public AlertDialogFactory get() {
    return newInstance();
  }

  public static AlertDialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDialogFactory newInstance() {
    return new AlertDialogFactory();
  }

  // The JVM initializes this holder class only when create() first reads it, so INSTANCE is built
  // once.
  private static final class InstanceHolder {
    private static final AlertDialogFactory_Factory INSTANCE = new AlertDialogFactory_Factory();
  }
}
