/*
 * Makes KrisWorldMediaDetailHelper objects, which need no dependencies, so a single stateless
 * factory is shared through a nested holder class. Class initialization creates INSTANCE once, on
 * the first create() call, while each get() still builds a new helper.
 */
package com.quavalor.krisworld.v2.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMediaDetailHelper_Factory implements Factory<KrisWorldMediaDetailHelper> {
  @Override
  public KrisWorldMediaDetailHelper get() {
    return newInstance();
  }

  public static KrisWorldMediaDetailHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldMediaDetailHelper newInstance() {
    return new KrisWorldMediaDetailHelper();
  }

  private static final class InstanceHolder {
    private static final KrisWorldMediaDetailHelper_Factory INSTANCE = new KrisWorldMediaDetailHelper_Factory();
  }
}
