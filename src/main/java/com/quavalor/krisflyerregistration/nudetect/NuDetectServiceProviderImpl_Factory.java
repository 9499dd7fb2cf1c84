/*
 * Supplies NuDetectServiceProviderImpl objects to Dagger through one shared, stateless factory.
 * The empty @ScopeMetadata marks the binding as unscoped, so each get() call returns a new
 * instance.
 */
package com.quavalor.krisflyerregistration.nudetect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NuDetectServiceProviderImpl_Factory implements Factory<NuDetectServiceProviderImpl> {
  @Override
  public NuDetectServiceProviderImpl get() {
    return newInstance();
  }

  public static NuDetectServiceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NuDetectServiceProviderImpl newInstance() {
    return new NuDetectServiceProviderImpl();
  }

  /**
   * The JVM creates INSTANCE lazily and exactly once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final NuDetectServiceProviderImpl_Factory INSTANCE = new NuDetectServiceProviderImpl_Factory();
  }
}
