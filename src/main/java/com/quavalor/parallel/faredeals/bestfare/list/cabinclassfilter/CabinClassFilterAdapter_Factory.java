/*
 * Supplies CabinClassFilterAdapter objects for injection: get calls newInstance, so each request
 * builds a fresh adapter through the no-argument constructor, while create always hands out one
 * shared factory.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter;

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
public final class CabinClassFilterAdapter_Factory implements Factory<CabinClassFilterAdapter> {
  @Override
  public CabinClassFilterAdapter get() {
    return newInstance();
  }

  public static CabinClassFilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassFilterAdapter newInstance() {
    return new CabinClassFilterAdapter();
  }

  // Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
  // that lazy setup thread-safe.
  private static final class InstanceHolder {
    private static final CabinClassFilterAdapter_Factory INSTANCE = new CabinClassFilterAdapter_Factory();
  }
}
