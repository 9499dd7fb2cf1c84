/*
 * Dagger factory for the push token refresh handler, holding one provider for each of its three
 * dependencies. get and provideInstance ask every provider once per call and pass the results to
 * the constructor, so each call builds a new handler. create wraps the providers in a new factory,
 * and newPushNotificationTokenRefreshHandlerImpl builds a handler from values the caller already
 * holds.
 */
package com.quavalor.parallel.push;

import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTokenRefreshHandlerImpl_Factory implements Factory<PushNotificationTokenRefreshHandlerImpl> {
  private final Provider<PushProvider> pushProvider;

  private final Provider<PushStore> pushStoreProvider;

  private final Provider<DeviceTokenFactory> deviceTokenFactoryProvider;

  public PushNotificationTokenRefreshHandlerImpl_Factory(Provider<PushProvider> pushProvider,
      Provider<PushStore> pushStoreProvider,
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    this.pushProvider = pushProvider;
    this.pushStoreProvider = pushStoreProvider;
    this.deviceTokenFactoryProvider = deviceTokenFactoryProvider;
  }

  @Override
  public PushNotificationTokenRefreshHandlerImpl get() {
    return provideInstance(pushProvider, pushStoreProvider, deviceTokenFactoryProvider);
  }

  public static PushNotificationTokenRefreshHandlerImpl provideInstance(
      Provider<PushProvider> pushProvider, Provider<PushStore> pushStoreProvider,
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    // The argument order must match the constructor: push provider, push store, then device token
    // factory. The three types differ, so a swap would not compile.
    return new PushNotificationTokenRefreshHandlerImpl(pushProvider.get(), pushStoreProvider.get(), deviceTokenFactoryProvider.get());
  }

  public static PushNotificationTokenRefreshHandlerImpl_Factory create(
      Provider<PushProvider> pushProvider, Provider<PushStore> pushStoreProvider,
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    return new PushNotificationTokenRefreshHandlerImpl_Factory(pushProvider, pushStoreProvider, deviceTokenFactoryProvider);
  }

  public static PushNotificationTokenRefreshHandlerImpl newPushNotificationTokenRefreshHandlerImpl(
      PushProvider pushProvider, PushStore pushStore, DeviceTokenFactory deviceTokenFactory) {
    return new PushNotificationTokenRefreshHandlerImpl(pushProvider, pushStore, deviceTokenFactory);
  }
}
