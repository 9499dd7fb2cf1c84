/*
 * Hands out MbSeatUpdateResponseValidator objects. The validator has a no-argument constructor, so
 * get just calls newInstance and returns a fresh validator on each call.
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
public final class MbSeatUpdateResponseValidator_Factory implements Factory<MbSeatUpdateResponseValidator> {
  @Override
  public MbSeatUpdateResponseValidator get() {
    return newInstance();
  }

  public static MbSeatUpdateResponseValidator_Factory create() {
    // The factory itself is a single object held in InstanceHolder, so repeated create calls
    // return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatUpdateResponseValidator newInstance() {
    return new MbSeatUpdateResponseValidator();
  }

  // Initialized once, on first access to INSTANCE, which makes the shared factory lazy.
  private static final class InstanceHolder {
    private static final MbSeatUpdateResponseValidator_Factory INSTANCE = new MbSeatUpdateResponseValidator_Factory();
  }
}
