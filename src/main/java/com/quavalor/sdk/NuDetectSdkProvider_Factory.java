/*
 * Hands out NuDetectSdkProvider objects through the Factory interface, and every get() call builds
 * a new one with the no-argument constructor.
 */
package com.quavalor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NuDetectSdkProvider_Factory implements Factory<NuDetectSdkProvider> {
  @Override
  public NuDetectSdkProvider get() {
    return newInstance();
  }

  public static NuDetectSdkProvider_Factory create() {
    // All callers receive the same factory, held in InstanceHolder and built when that class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static NuDetectSdkProvider newInstance() {
    return new NuDetectSdkProvider();
  }

  private static final class InstanceHolder {
    private static final NuDetectSdkProvider_Factory INSTANCE = new NuDetectSdkProvider_Factory();
  }
}
