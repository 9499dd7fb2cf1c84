/*
 * Hands out VersionNameConverter instances. create always returns the one shared INSTANCE of this
 * factory, while get, provideInstance and newVersionNameConverter each build a new converter on
 * every call.
 */
package com.quavalor.support.version;

import dagger.internal.Factory;

public final class VersionNameConverter_Factory implements Factory<VersionNameConverter> {
  private static final VersionNameConverter_Factory INSTANCE = new VersionNameConverter_Factory();

  @Override
  public VersionNameConverter get() {
    return provideInstance();
  }

  public static VersionNameConverter provideInstance() {
    return new VersionNameConverter();
  }

  public static VersionNameConverter_Factory create() {
    return INSTANCE;
  }

  public static VersionNameConverter newVersionNameConverter() {
    return new VersionNameConverter();
  }
}
