/*
 * Supplies FlightsOdMessagesSessionImpl through one shared, argument-free factory object returned
 * by create.
 */
package com.quavalor.flights.odmessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata. get itself does not cache and returns a new
 * session each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightsOdMessagesSessionImpl_Factory implements Factory<FlightsOdMessagesSessionImpl> {
  @Override
  public FlightsOdMessagesSessionImpl get() {
    return newInstance();
  }

  public static FlightsOdMessagesSessionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightsOdMessagesSessionImpl newInstance() {
    return new FlightsOdMessagesSessionImpl();
  }

  private static final class InstanceHolder {
    private static final FlightsOdMessagesSessionImpl_Factory INSTANCE = new FlightsOdMessagesSessionImpl_Factory();
  }
}
