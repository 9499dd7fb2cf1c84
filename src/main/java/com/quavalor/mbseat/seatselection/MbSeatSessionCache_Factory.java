/*
 * Supplies MbSeatSessionCache objects and records Singleton scope for the class. get and
 * newInstance build a new cache on each call, so keeping a single cache is left to the component
 * holding this factory. create returns one shared factory from InstanceHolder.
 */
package com.quavalor.mbseat.seatselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope string is only metadata, and this class itself never keeps a cache instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSessionCache_Factory implements Factory<MbSeatSessionCache> {
  @Override
  public MbSeatSessionCache get() {
    return newInstance();
  }

  public static MbSeatSessionCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatSessionCache newInstance() {
    return new MbSeatSessionCache();
  }

  private static final class InstanceHolder {
    private static final MbSeatSessionCache_Factory INSTANCE = new MbSeatSessionCache_Factory();
  }
}
