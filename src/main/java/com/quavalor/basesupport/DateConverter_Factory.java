/*
 * Dagger Factory that builds a new DateConverter on every get() or newInstance() call, while
 * create() always hands back one shared factory object.
 */
package com.quavalor.basesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateConverter_Factory implements Factory<DateConverter> {
  @Override
  public DateConverter get() {
    return newInstance();
  }

  public static DateConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateConverter newInstance() {
    return new DateConverter();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DateConverter_Factory INSTANCE = new DateConverter_Factory();
  }
}
