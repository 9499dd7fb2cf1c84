/*
 * Makes MbSeatSelectionModelMapper objects, which need no dependencies. create always returns the
 * one factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.quavalor.mbseat.seatselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionModelMapper_Factory implements Factory<MbSeatSelectionModelMapper> {
  @Override
  public MbSeatSelectionModelMapper get() {
    return newInstance();
  }

  public static MbSeatSelectionModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatSelectionModelMapper newInstance() {
    return new MbSeatSelectionModelMapper();
  }

  /**
   * The holder class is loaded on the first call to create, so the JVM builds the shared factory
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MbSeatSelectionModelMapper_Factory INSTANCE = new MbSeatSelectionModelMapper_Factory();
  }
}
