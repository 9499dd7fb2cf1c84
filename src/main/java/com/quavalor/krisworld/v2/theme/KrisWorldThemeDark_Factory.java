/*
 * Supplies KrisWorldThemeDark objects through Dagger's Factory interface. One shared factory is
 * reached through create(), and every get() or newInstance() call builds a new dark theme with no
 * arguments and no caching.
 */
package com.quavalor.krisworld.v2.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldThemeDark_Factory implements Factory<KrisWorldThemeDark> {
  @Override
  public KrisWorldThemeDark get() {
    return newInstance();
  }

  public static KrisWorldThemeDark_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldThemeDark newInstance() {
    return new KrisWorldThemeDark();
  }

  private static final class InstanceHolder {
    private static final KrisWorldThemeDark_Factory INSTANCE = new KrisWorldThemeDark_Factory();
  }
}
