/*
 * Supplies FlightsOdMessagesResultModelMapper, which takes no constructor arguments. A single
 * shared factory object serves all callers and builds a fresh mapper on each get.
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
public final class FlightsOdMessagesResultModelMapper_Factory implements Factory<FlightsOdMessagesResultModelMapper> {
  @Override
  public FlightsOdMessagesResultModelMapper get() {
    return newInstance();
  }

  public static FlightsOdMessagesResultModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightsOdMessagesResultModelMapper newInstance() {
    return new FlightsOdMessagesResultModelMapper();
  }

  // Created lazily on first access to the holder, so create always returns the same factory.
  private static final class InstanceHolder {
    private static final FlightsOdMessagesResultModelMapper_Factory INSTANCE = new FlightsOdMessagesResultModelMapper_Factory();
  }
}
