/*
 * Produces a new MbSeatUpdateModelMapper on each get call; the mapper has a no-argument
 * constructor, so this factory keeps no providers.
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
public final class MbSeatUpdateModelMapper_Factory implements Factory<MbSeatUpdateModelMapper> {
  @Override
  public MbSeatUpdateModelMapper get() {
    return newInstance();
  }

  public static MbSeatUpdateModelMapper_Factory create() {
    // All callers share the single holder instance, because a factory without state needs only
    // one.
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatUpdateModelMapper newInstance() {
    return new MbSeatUpdateModelMapper();
  }

  // The holder is initialized once, on first use of INSTANCE, so the shared factory is created
  // lazily.
  private static final class InstanceHolder {
    private static final MbSeatUpdateModelMapper_Factory INSTANCE = new MbSeatUpdateModelMapper_Factory();
  }
}
