/*
 * Dagger Factory for LocaleFormatPattern, which takes no dependencies: create() returns one shared
 * factory, while get() and newInstance() construct a fresh LocaleFormatPattern each call.
 */
package com.quavalor.basesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocaleFormatPattern_Factory implements Factory<LocaleFormatPattern> {
  @Override
  public LocaleFormatPattern get() {
    return newInstance();
  }

  public static LocaleFormatPattern_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleFormatPattern newInstance() {
    return new LocaleFormatPattern();
  }

  /**
   * Defers building the shared factory until the first create() call.
   */
  private static final class InstanceHolder {
    private static final LocaleFormatPattern_Factory INSTANCE = new LocaleFormatPattern_Factory();
  }
}
