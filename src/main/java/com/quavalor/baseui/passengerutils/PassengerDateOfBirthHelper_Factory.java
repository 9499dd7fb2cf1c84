/*
 * Dagger factory for PassengerDateOfBirthHelper, which needs no dependencies. create returns one
 * shared factory, while each get() still builds a new helper.
 */
package com.quavalor.baseui.passengerutils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassengerDateOfBirthHelper_Factory implements Factory<PassengerDateOfBirthHelper> {
  @Override
  public PassengerDateOfBirthHelper get() {
    return newInstance();
  }

  public static PassengerDateOfBirthHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerDateOfBirthHelper newInstance() {
    return new PassengerDateOfBirthHelper();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, which
   * relies on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PassengerDateOfBirthHelper_Factory INSTANCE = new PassengerDateOfBirthHelper_Factory();
  }
}
