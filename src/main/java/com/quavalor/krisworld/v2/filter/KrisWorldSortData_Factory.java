/*
 * Supplies KrisWorldSortData, which has no dependencies. A single lazily created factory returns a
 * new object on each get(), so each filter cache gets its own sort data.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldSortData_Factory implements Factory<KrisWorldSortData> {
  @Override
  public KrisWorldSortData get() {
    return newInstance();
  }

  public static KrisWorldSortData_Factory create() {
    // Returns the one shared factory held by the lazily loaded holder class.
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldSortData newInstance() {
    return new KrisWorldSortData();
  }

  private static final class InstanceHolder {
    private static final KrisWorldSortData_Factory INSTANCE = new KrisWorldSortData_Factory();
  }
}
