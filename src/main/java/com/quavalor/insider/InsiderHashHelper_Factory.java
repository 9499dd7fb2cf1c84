/*
 * Provides InsiderHashHelper objects that have no dependencies and no recorded scope. Every get()
 * returns a new helper, while create() always returns the one shared factory.
 */
package com.quavalor.insider;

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
public final class InsiderHashHelper_Factory implements Factory<InsiderHashHelper> {
  @Override
  public InsiderHashHelper get() {
    return newInstance();
  }

  public static InsiderHashHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsiderHashHelper newInstance() {
    return new InsiderHashHelper();
  }

  // Built once, lazily, when the holder class is first initialized.
  private static final class InstanceHolder {
    private static final InsiderHashHelper_Factory INSTANCE = new InsiderHashHelper_Factory();
  }
}
