/*
 * Supplies MbSeatUpdateGenericFailureModelMapper instances, which take no constructor arguments,
 * so get simply delegates to newInstance and builds a new mapper on each call.
 */
package com.quavalor.mbseat.updateseat;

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
public final class MbSeatUpdateGenericFailureModelMapper_Factory implements Factory<MbSeatUpdateGenericFailureModelMapper> {
  @Override
  public MbSeatUpdateGenericFailureModelMapper get() {
    return newInstance();
  }

  public static MbSeatUpdateGenericFailureModelMapper_Factory create() {
    // Returns one shared factory rather than a new one, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatUpdateGenericFailureModelMapper newInstance() {
    return new MbSeatUpdateGenericFailureModelMapper();
  }

  // The JVM initializes this holder class once, on first access to INSTANCE, so every create call
  // sees the same factory without explicit locking.
  private static final class InstanceHolder {
    private static final MbSeatUpdateGenericFailureModelMapper_Factory INSTANCE = new MbSeatUpdateGenericFailureModelMapper_Factory();
  }
}
