/*
 * Supplies MfWorkRequestBuilderImpl objects to Dagger; it has no dependencies, so one shared
 * factory from create() serves every caller, and each get() builds a new builder.
 */
package com.quavalor.mobilefirst.preload.worker;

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
public final class MfWorkRequestBuilderImpl_Factory implements Factory<MfWorkRequestBuilderImpl> {
  @Override
  public MfWorkRequestBuilderImpl get() {
    return newInstance();
  }

  public static MfWorkRequestBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfWorkRequestBuilderImpl newInstance() {
    return new MfWorkRequestBuilderImpl();
  }

  // The nested holder defers creating the shared factory until create() is first called, relying
  // on JVM class initialization for thread safety.
  private static final class InstanceHolder {
    private static final MfWorkRequestBuilderImpl_Factory INSTANCE = new MfWorkRequestBuilderImpl_Factory();
  }
}
