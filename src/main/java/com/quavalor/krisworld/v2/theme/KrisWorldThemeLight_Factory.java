/*
 * create() hands out one shared factory, which the JVM creates lazily on first access to the
 * holder class. Both get() and newInstance() return a fresh KrisWorldThemeLight each time, so
 * callers never share a theme through this class.
 */
package com.quavalor.krisworld.v2.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldThemeLight_Factory implements Factory<KrisWorldThemeLight> {
  @Override
  public KrisWorldThemeLight get() {
    return newInstance();
  }

  public static KrisWorldThemeLight_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldThemeLight newInstance() {
    return new KrisWorldThemeLight();
  }

  private static final class InstanceHolder {
    private static final KrisWorldThemeLight_Factory INSTANCE = new KrisWorldThemeLight_Factory();
  }
}
