/*
 * Dagger factory for CabinClassHelper, which takes no dependencies. create hands back one shared
 * factory, and each get or newInstance call builds a new helper.
 */
package com.quavalor.seatmap.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CabinClassHelper_Factory implements Factory<CabinClassHelper> {
  @Override
  public CabinClassHelper get() {
    return newInstance();
  }

  public static CabinClassHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassHelper newInstance() {
    return new CabinClassHelper();
  }

  /**
   * The holder class is initialized on first use of create, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final CabinClassHelper_Factory INSTANCE = new CabinClassHelper_Factory();
  }
}
