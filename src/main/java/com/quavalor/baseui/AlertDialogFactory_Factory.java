/*
 * Gives out AlertDialogFactory objects through a factory that takes no dependencies.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class AlertDialogFactory_Factory implements Factory<AlertDialogFactory> {
  /**
   * The factory holds no state, so create returns this single shared instance, but get still
   * builds a new AlertDialogFactory on each call.
   */
  private static final AlertDialogFactory_Factory INSTANCE = new AlertDialogFactory_Factory();

  @Override
  public AlertDialogFactory get() {  
    return provideInstance();
  }
  
  public static AlertDialogFactory provideInstance() {
      return new AlertDialogFactory();
  }
  
  public static AlertDialogFactory_Factory create() {
    return INSTANCE;
  }
  
  public static AlertDialogFactory newAlertDialogFactory() {
    return new AlertDialogFactory();
  }
}
