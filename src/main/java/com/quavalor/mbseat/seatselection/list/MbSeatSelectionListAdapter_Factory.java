/*
 * Supplies MbSeatSelectionListAdapter instances to Dagger; each get() builds a new adapter with
 * the no-argument constructor, while create() hands out one shared factory object.
 */
package com.quavalor.mbseat.seatselection.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionListAdapter_Factory implements Factory<MbSeatSelectionListAdapter> {
  @Override
  public MbSeatSelectionListAdapter get() {
    return newInstance();
  }

  public static MbSeatSelectionListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatSelectionListAdapter newInstance() {
    return new MbSeatSelectionListAdapter();
  }

  /**
   * The holder's static field is built only when create() first touches it, using the JVM's
   * thread-safe lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final MbSeatSelectionListAdapter_Factory INSTANCE =
        new MbSeatSelectionListAdapter_Factory();
  }
}
