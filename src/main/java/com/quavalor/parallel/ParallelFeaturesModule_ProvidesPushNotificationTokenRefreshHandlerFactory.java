/*
 * Produces a PushNotificationTokenRefreshHandler from three dependencies: a PushProvider, a
 * PushStore and a DeviceTokenFactory. The constructor and the static create method only store the
 * three providers, and none is queried until get() runs. get() forwards to provideInstance, which
 * resolves each provider and passes the values through the proxy method to
 * ParallelFeaturesModule.providesPushNotificationTokenRefreshHandler, whose result must be
 * non-null. No instance is kept, so each get() call builds a handler through the module again.
 */
package com.quavalor.parallel;

import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory implements Factory<PushNotificationTokenRefreshHandler> {
  private final Provider<PushProvider> pushProvider;

  private final Provider<PushStore> pushStoreProvider;

  private final Provider<DeviceTokenFactory> deviceTokenFactoryProvider;

  public ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory(
      Provider<PushProvider> pushProvider, 
      Provider<PushStore> pushStoreProvider, 
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    this.pushProvider = pushProvider;
    this.pushStoreProvider = pushStoreProvider;
    this.deviceTokenFactoryProvider = deviceTokenFactoryProvider;
  }

  @Override
  public PushNotificationTokenRefreshHandler get() {
    return provideInstance(pushProvider, pushStoreProvider, deviceTokenFactoryProvider);
  }

  public static PushNotificationTokenRefreshHandler provideInstance(Provider<PushProvider> pushProvider, Provider<PushStore> pushStoreProvider, Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    // Dependencies are resolved in argument order: PushProvider, then PushStore, then
    // DeviceTokenFactory. An exception from any provider stops the later ones, and the module
    // method is never reached.
    return proxyProvidesPushNotificationTokenRefreshHandler(pushProvider.get(), pushStoreProvider.get(), deviceTokenFactoryProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory create(
      Provider<PushProvider> pushProvider, 
      Provider<PushStore> pushStoreProvider, 
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider) {
    return new ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory(pushProvider, pushStoreProvider, deviceTokenFactoryProvider);
  }

  public static PushNotificationTokenRefreshHandler proxyProvidesPushNotificationTokenRefreshHandler(PushProvider pushProvider, PushStore pushStore, DeviceTokenFactory deviceTokenFactory) {
    // A null handler from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesPushNotificationTokenRefreshHandler(pushProvider, pushStore, deviceTokenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
