/*
 * Provides KrisWorldMediaModelHelper instances for dependency injection. The helper's constructor
 * takes no arguments, so get delegates to newInstance, which returns a new helper on every call.
 */
package com.quavalor.krisworld.v2;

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
public final class KrisWorldMediaModelHelper_Factory implements Factory<KrisWorldMediaModelHelper> {
  @Override
  public KrisWorldMediaModelHelper get() {
    return newInstance();
  }

  public static KrisWorldMediaModelHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldMediaModelHelper newInstance() {
    return new KrisWorldMediaModelHelper();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the single factory is built only when create first touches it.
     */
    private static final KrisWorldMediaModelHelper_Factory INSTANCE = new KrisWorldMediaModelHelper_Factory();
  }
}
