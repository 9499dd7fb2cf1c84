/*
 * Dagger factory that builds a LiveActivityUpdateTokenRequestFactory from a UidStore and a
 * PushStore, the same two dependencies the register request factory takes. get resolves both, uid
 * store first, and hands them to newInstance, which calls the constructor, so each call produces a
 * new request factory. LiveActivityProvider_Factory supplies this factory to each
 * LiveActivityProvider it builds.
 */
package com.quavalor.customflightnotification;

import com.quavalor.support.push.PushStore;
import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveActivityUpdateTokenRequestFactory_Factory implements Factory<LiveActivityUpdateTokenRequestFactory> {
  private final Provider<UidStore> uidStoreProvider;

  private final Provider<PushStore> pushStoreProvider;

  public LiveActivityUpdateTokenRequestFactory_Factory(Provider<UidStore> uidStoreProvider,
      Provider<PushStore> pushStoreProvider) {
    this.uidStoreProvider = uidStoreProvider;
    this.pushStoreProvider = pushStoreProvider;
  }

  @Override
  public LiveActivityUpdateTokenRequestFactory get() {
    // Both stores are resolved at each get. The argument order must stay uid store then push store
    // to match the constructor.
    return newInstance(uidStoreProvider.get(), pushStoreProvider.get());
  }

  public static LiveActivityUpdateTokenRequestFactory_Factory create(
      Provider<UidStore> uidStoreProvider, Provider<PushStore> pushStoreProvider) {
    return new LiveActivityUpdateTokenRequestFactory_Factory(uidStoreProvider, pushStoreProvider);
  }

  public static LiveActivityUpdateTokenRequestFactory newInstance(UidStore uidStore,
      PushStore pushStore) {
    return new LiveActivityUpdateTokenRequestFactory(uidStore, pushStore);
  }
}
