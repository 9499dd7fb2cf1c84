/*
 * Supplies MbSeatSelectionSuccessPresenter instances to Dagger. The presenter takes no constructor
 * arguments, so create() returns one shared, lazily built factory, and each get() returns a new
 * presenter through newInstance().
 */
package com.quavalor.mbseat.seatselection.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionSuccessPresenter_Factory
    implements Factory<MbSeatSelectionSuccessPresenter> {
  @Override
  public MbSeatSelectionSuccessPresenter get() {
    return newInstance();
  }

  public static MbSeatSelectionSuccessPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatSelectionSuccessPresenter newInstance() {
    return new MbSeatSelectionSuccessPresenter();
  }

  /**
   * The holder class keeps the shared factory instance unbuilt until create() is first called.
   */
  private static final class InstanceHolder {
    private static final MbSeatSelectionSuccessPresenter_Factory INSTANCE =
        new MbSeatSelectionSuccessPresenter_Factory();
  }
}
