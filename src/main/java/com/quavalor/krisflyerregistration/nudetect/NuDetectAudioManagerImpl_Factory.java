/*
 * Supplies NuDetectAudioManagerImpl objects to Dagger through one shared, stateless factory; get()
 * builds a new manager on every call because @ScopeMetadata names no scope.
 */
package com.quavalor.krisflyerregistration.nudetect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NuDetectAudioManagerImpl_Factory implements Factory<NuDetectAudioManagerImpl> {
  @Override
  public NuDetectAudioManagerImpl get() {
    return newInstance();
  }

  public static NuDetectAudioManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NuDetectAudioManagerImpl newInstance() {
    return new NuDetectAudioManagerImpl();
  }

  /**
   * The JVM creates INSTANCE once and thread-safely on the first create() call, with no locking.
   */
  private static final class InstanceHolder {
    private static final NuDetectAudioManagerImpl_Factory INSTANCE = new NuDetectAudioManagerImpl_Factory();
  }
}
