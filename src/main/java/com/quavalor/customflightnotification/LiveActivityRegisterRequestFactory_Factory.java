/*
 * Dagger factory that builds a LiveActivityRegisterRequestFactory from a UidStore and a PushStore.
 * get reads both providers, uid store first, and passes the values to newInstance, which calls the
 * constructor, so each call returns a new request factory. LiveActivityProvider_Factory consumes
 * this type as one of its four inputs.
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
public final class LiveActivityRegisterRequestFactory_Factory implements Factory<LiveActivityRegisterRequestFactory> {
  private final Provider<UidStore> uidStoreProvider;

  private final Provider<PushStore> pushStoreProvider;

  public LiveActivityRegisterRequestFactory_Factory(Provider<UidStore> uidStoreProvider,
      Provider<PushStore> pushStoreProvider) {
    this.uidStoreProvider = uidStoreProvider;
    this.pushStoreProvider = pushStoreProvider;
  }

  @Override
  public LiveActivityRegisterRequestFactory get() {
    // Neither provider is read until get runs, so both stores are resolved lazily at each build.
    return newInstance(uidStoreProvider.get(), pushStoreProvider.get());
  }

  public static LiveActivityRegisterRequestFactory_Factory create(
      Provider<UidStore> uidStoreProvider, Provider<PushStore> pushStoreProvider) {
    return new LiveActivityRegisterRequestFactory_Factory(uidStoreProvider, pushStoreProvider);
  }

  public static LiveActivityRegisterRequestFactory newInstance(UidStore uidStore,
      PushStore pushStore) {
    return new LiveActivityRegisterRequestFactory(uidStore, pushStore);
  }
}
