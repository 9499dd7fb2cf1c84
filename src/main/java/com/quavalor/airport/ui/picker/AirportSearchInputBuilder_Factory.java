/*
 * Creates AirportSearchInputBuilder objects, which take no dependencies; create always returns the
 * one shared factory, while each get still builds a new builder.
 */
package com.quavalor.airport.ui.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportSearchInputBuilder_Factory implements Factory<AirportSearchInputBuilder> {
  @Override
  public AirportSearchInputBuilder get() {
    return newInstance();
  }

  public static AirportSearchInputBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportSearchInputBuilder newInstance() {
    return new AirportSearchInputBuilder();
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first create call, and the JVM's class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AirportSearchInputBuilder_Factory INSTANCE = new AirportSearchInputBuilder_Factory();
  }
}
