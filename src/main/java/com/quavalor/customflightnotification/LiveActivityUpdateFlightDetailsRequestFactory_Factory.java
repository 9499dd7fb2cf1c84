/*
 * Dagger factory for LiveActivityUpdateFlightDetailsRequestFactory, whose only dependency is a
 * UidStore. get resolves the store and calls newInstance, which calls the constructor, so each
 * call yields a new instance. Unlike the register and token factories, this one takes no
 * PushStore.
 */
package com.quavalor.customflightnotification;

import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveActivityUpdateFlightDetailsRequestFactory_Factory implements Factory<LiveActivityUpdateFlightDetailsRequestFactory> {
  private final Provider<UidStore> uidStoreProvider;

  public LiveActivityUpdateFlightDetailsRequestFactory_Factory(Provider<UidStore> uidStoreProvider) {
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public LiveActivityUpdateFlightDetailsRequestFactory get() {
    // The uid store is read on every get, not once in the constructor.
    return newInstance(uidStoreProvider.get());
  }

  public static LiveActivityUpdateFlightDetailsRequestFactory_Factory create(
      Provider<UidStore> uidStoreProvider) {
    return new LiveActivityUpdateFlightDetailsRequestFactory_Factory(uidStoreProvider);
  }

  public static LiveActivityUpdateFlightDetailsRequestFactory newInstance(UidStore uidStore) {
    return new LiveActivityUpdateFlightDetailsRequestFactory(uidStore);
  }
}
