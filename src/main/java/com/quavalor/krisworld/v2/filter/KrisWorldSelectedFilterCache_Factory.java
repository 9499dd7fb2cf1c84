/*
 * Supplies KrisWorldSelectedFilterCache, which has no dependencies. One lazily created factory is
 * shared by all, but each get() returns a new cache. For example, the movie cache's three
 * selection slots get three distinct objects.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldSelectedFilterCache_Factory implements Factory<KrisWorldSelectedFilterCache> {
  @Override
  public KrisWorldSelectedFilterCache get() {
    return newInstance();
  }

  public static KrisWorldSelectedFilterCache_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldSelectedFilterCache newInstance() {
    return new KrisWorldSelectedFilterCache();
  }

  private static final class InstanceHolder {
    private static final KrisWorldSelectedFilterCache_Factory INSTANCE = new KrisWorldSelectedFilterCache_Factory();
  }
}
