/*
 * Dagger Factory for MslUidHeaderInterceptor. It keeps a Provider<UidStore> and asks it for a
 * store each time it builds an interceptor.
 */
package com.quavalor.support.uid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MslUidHeaderInterceptor_Factory implements Factory<MslUidHeaderInterceptor> {
  private final Provider<UidStore> uidStoreProvider;

  public MslUidHeaderInterceptor_Factory(Provider<UidStore> uidStoreProvider) {
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public MslUidHeaderInterceptor get() {
    return provideInstance(uidStoreProvider);
  }

  public static MslUidHeaderInterceptor provideInstance(Provider<UidStore> uidStoreProvider) {
    // The provider is queried on every build, so whether interceptors share one store depends on
    // how that provider is scoped.
    return new MslUidHeaderInterceptor(uidStoreProvider.get());
  }

  public static MslUidHeaderInterceptor_Factory create(Provider<UidStore> uidStoreProvider) {
    return new MslUidHeaderInterceptor_Factory(uidStoreProvider);
  }

  /**
   * Direct construction path that takes a ready UidStore instead of a provider.
   */
  public static MslUidHeaderInterceptor newMslUidHeaderInterceptor(UidStore uidStore) {
    return new MslUidHeaderInterceptor(uidStore);
  }
}
