/*
 * Dagger factory for PushStoreImp: get and provideInstance pull a PushSharedPrefs from the held
 * provider and wrap it in a new store on each call. create returns a new factory around the
 * provider, and newPushStoreImp builds a store from a PushSharedPrefs already in hand.
 */
package com.quavalor.parallel.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushStoreImp_Factory implements Factory<PushStoreImp> {
  private final Provider<PushSharedPrefs> pushSharedPrefsProvider;

  public PushStoreImp_Factory(Provider<PushSharedPrefs> pushSharedPrefsProvider) {
    this.pushSharedPrefsProvider = pushSharedPrefsProvider;
  }

  @Override
  public PushStoreImp get() {
    return provideInstance(pushSharedPrefsProvider);
  }

  public static PushStoreImp provideInstance(Provider<PushSharedPrefs> pushSharedPrefsProvider) {
    return new PushStoreImp(pushSharedPrefsProvider.get());
  }

  public static PushStoreImp_Factory create(Provider<PushSharedPrefs> pushSharedPrefsProvider) {
    return new PushStoreImp_Factory(pushSharedPrefsProvider);
  }

  public static PushStoreImp newPushStoreImp(PushSharedPrefs pushSharedPrefs) {
    return new PushStoreImp(pushSharedPrefs);
  }
}
