/*
 * Supplies new UidInMemoryStorage objects. The factory has no state, so create always hands back
 * the one static INSTANCE.
 */
package com.quavalor.parallel.uid;

import dagger.internal.Factory;

public final class UidInMemoryStorage_Factory implements Factory<UidInMemoryStorage> {
  private static final UidInMemoryStorage_Factory INSTANCE = new UidInMemoryStorage_Factory();

  @Override
  public UidInMemoryStorage get() {
    // Each call constructs a fresh object, so any singleton sharing must come from outside this
    // factory.
    return provideInstance();
  }

  public static UidInMemoryStorage provideInstance() {
    return new UidInMemoryStorage();
  }

  public static UidInMemoryStorage_Factory create() {
    return INSTANCE;
  }

  public static UidInMemoryStorage newUidInMemoryStorage() {
    return new UidInMemoryStorage();
  }
}
