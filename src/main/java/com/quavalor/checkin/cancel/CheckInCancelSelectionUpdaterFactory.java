/*
 * Hands out new CheckInCancelSelectionUpdater objects through the Dagger Factory interface; each
 * creation method calls the no-argument constructor.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelSelectionUpdaterFactory implements Factory<CheckInCancelSelectionUpdater> {
  /**
   * One shared factory instance; it carries no state of its own.
   */
  private static final CheckInCancelSelectionUpdaterFactory INSTANCE = new CheckInCancelSelectionUpdaterFactory();

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelSelectionUpdater get() {
    return createUpdater();
  }

  public CheckInCancelSelectionUpdater createUpdater() {
    return newInstance();
  }

  public static CheckInCancelSelectionUpdater newInstance() {
    return new CheckInCancelSelectionUpdater();
  }

  public static CheckInCancelSelectionUpdater createInstance() {
    return new CheckInCancelSelectionUpdater();
  }
}
