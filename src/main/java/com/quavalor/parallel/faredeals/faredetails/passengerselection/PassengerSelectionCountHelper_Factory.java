/*
 * Dagger factory for PassengerSelectionCountHelper: create() returns one shared factory, while
 * get() and newInstance() call the no-argument constructor each time, so every call yields a new
 * helper.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassengerSelectionCountHelper_Factory implements Factory<PassengerSelectionCountHelper> {
  @Override
  public PassengerSelectionCountHelper get() {
    return newInstance();
  }

  public static PassengerSelectionCountHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerSelectionCountHelper newInstance() {
    return new PassengerSelectionCountHelper();
  }

  /**
   * The nested holder builds the shared factory the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PassengerSelectionCountHelper_Factory INSTANCE = new PassengerSelectionCountHelper_Factory();
  }
}
