/*
 * Supplies new ScanCardResultMapper objects through the Factory interface using the no-argument
 * constructor, with a single factory instance shared through create().
 */
package com.quavalor.scancard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanCardResultMapper_Factory implements Factory<ScanCardResultMapper> {
  @Override
  public ScanCardResultMapper get() {
    return newInstance();
  }

  public static ScanCardResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanCardResultMapper newInstance() {
    return new ScanCardResultMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first used, which happens only once create() is called.
     */
    private static final ScanCardResultMapper_Factory INSTANCE = new ScanCardResultMapper_Factory();
  }
}
