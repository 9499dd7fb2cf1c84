/*
 * Supplies KrisWorldMonthFilterCache, which needs no dependencies. A single shared factory hands
 * out a new cache on every get().
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMonthFilterCache_Factory implements Factory<KrisWorldMonthFilterCache> {
  @Override
  public KrisWorldMonthFilterCache get() {
    return newInstance();
  }

  public static KrisWorldMonthFilterCache_Factory create() {
    // The holder class is loaded only on first access, so the shared factory is created lazily and
    // safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldMonthFilterCache newInstance() {
    return new KrisWorldMonthFilterCache();
  }

  private static final class InstanceHolder {
    private static final KrisWorldMonthFilterCache_Factory INSTANCE = new KrisWorldMonthFilterCache_Factory();
  }
}
