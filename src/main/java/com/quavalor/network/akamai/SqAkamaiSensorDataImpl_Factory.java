/*
 * Creates `SqAkamaiSensorDataImpl` through its no-argument constructor, with a single shared
 * factory instance because the factory holds no state.
 */
package com.quavalor.network.akamai;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SqAkamaiSensorDataImpl_Factory implements Factory<SqAkamaiSensorDataImpl> {
  @Override
  public SqAkamaiSensorDataImpl get() {
    // Returns a new instance on every call; the factory keeps no cache.
    return newInstance();
  }

  public static SqAkamaiSensorDataImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SqAkamaiSensorDataImpl newInstance() {
    return new SqAkamaiSensorDataImpl();
  }

  /**
   * Holder idiom: the JVM initialises `INSTANCE` lazily and thread-safely on the first call to
   * `create()`.
   */
  private static final class InstanceHolder {
    private static final SqAkamaiSensorDataImpl_Factory INSTANCE = new SqAkamaiSensorDataImpl_Factory();
  }
}
