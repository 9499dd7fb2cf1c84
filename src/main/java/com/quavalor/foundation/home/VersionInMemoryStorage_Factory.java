/*
 * Supplies VersionInMemoryStorage instances to the injector through one shared factory object.
 * get, provideInstance and newVersionInMemoryStorage each construct a new object, so sharing one
 * instance depends on the caller keeping it.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class VersionInMemoryStorage_Factory implements Factory<VersionInMemoryStorage> {
  private static final VersionInMemoryStorage_Factory INSTANCE = new VersionInMemoryStorage_Factory();

  @Override
  public VersionInMemoryStorage get() {
    return provideInstance();
  }

  public static VersionInMemoryStorage provideInstance() {
    return new VersionInMemoryStorage();
  }

  public static VersionInMemoryStorage_Factory create() {
    return INSTANCE;
  }

  public static VersionInMemoryStorage newVersionInMemoryStorage() {
    return new VersionInMemoryStorage();
  }
}
