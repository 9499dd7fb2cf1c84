/*
 * Supplies UsItineraryHelper objects through its no-argument constructor; because the factory
 * needs no providers, one shared factory instance serves every caller.
 */
package com.quavalor.orb.flightselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsItineraryHelper_Factory implements Factory<UsItineraryHelper> {
  @Override
  public UsItineraryHelper get() {
    return newInstance();
  }

  public static UsItineraryHelper_Factory create() {
    // Returns the single cached factory instead of allocating a new one, which is possible because
    // the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static UsItineraryHelper newInstance() {
    return new UsItineraryHelper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class, and so creates the factory, only when create() first
     * reads INSTANCE.
     */
    private static final UsItineraryHelper_Factory INSTANCE = new UsItineraryHelper_Factory();
  }
}
