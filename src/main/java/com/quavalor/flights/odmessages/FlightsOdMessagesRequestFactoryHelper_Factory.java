/*
 * Supplies FlightsOdMessagesRequestFactoryHelper, which needs no dependencies, so one stateless
 * factory object is shared and each get builds a new helper.
 */
package com.quavalor.flights.odmessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightsOdMessagesRequestFactoryHelper_Factory implements Factory<FlightsOdMessagesRequestFactoryHelper> {
  @Override
  public FlightsOdMessagesRequestFactoryHelper get() {
    return newInstance();
  }

  public static FlightsOdMessagesRequestFactoryHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightsOdMessagesRequestFactoryHelper newInstance() {
    return new FlightsOdMessagesRequestFactoryHelper();
  }

  // The holder class defers creating the shared factory until create is first called, and relies
  // on class initialization for one-time, thread-safe setup.
  private static final class InstanceHolder {
    private static final FlightsOdMessagesRequestFactoryHelper_Factory INSTANCE = new FlightsOdMessagesRequestFactoryHelper_Factory();
  }
}
