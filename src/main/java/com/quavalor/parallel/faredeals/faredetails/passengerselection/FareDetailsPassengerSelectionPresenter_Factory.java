/*
 * Supplies FareDetailsPassengerSelectionPresenter instances for injection.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import dagger.internal.Factory;

public final class FareDetailsPassengerSelectionPresenter_Factory implements Factory<FareDetailsPassengerSelectionPresenter> {
  /**
   * One factory is shared through create, but get, provideInstance and
   * newFareDetailsPassengerSelectionPresenter each build a new presenter, so no presenter is
   * cached.
   */
  private static final FareDetailsPassengerSelectionPresenter_Factory INSTANCE = new FareDetailsPassengerSelectionPresenter_Factory();

  @Override
  public FareDetailsPassengerSelectionPresenter get() {
    return provideInstance();
  }

  public static FareDetailsPassengerSelectionPresenter provideInstance() {
    return new FareDetailsPassengerSelectionPresenter();
  }

  public static FareDetailsPassengerSelectionPresenter_Factory create() {
    return INSTANCE;
  }

  public static FareDetailsPassengerSelectionPresenter newFareDetailsPassengerSelectionPresenter() {
    return new FareDetailsPassengerSelectionPresenter();
  }
}
