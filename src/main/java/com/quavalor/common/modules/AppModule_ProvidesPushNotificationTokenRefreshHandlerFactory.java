/*
 * Supplies a PushNotificationTokenRefreshHandler to Dagger injection. It builds it from seven
 * dependencies: push provider, push store, uid store, device token factory, live activity
 * provider, custom flight notification store and custom flight notification manager. An instance
 * holds a Provider for each one. get() resolves all seven and passes them to
 * AppModule.providesPushNotificationTokenRefreshHandler through the static helper, which rejects a
 * null result. The static create method builds the factory from the module and the seven
 * providers, in the same order as the constructor.
 */
package com.quavalor.common.modules;

import com.quavalor.customflightnotification.CustomFlightNotificationManager;
import com.quavalor.customflightnotification.LiveActivityProvider;
import com.quavalor.customflightnotification.datastore.CustomFlightNotificationStore;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class stores no handler, so any reuse of
 * one instance has to come from outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesPushNotificationTokenRefreshHandlerFactory implements Factory<PushNotificationTokenRefreshHandler> {
  // Module that builds the handler; the factory never changes it after construction.
  private final AppModule module;

  private final Provider<PushProvider> pushProvider;

  private final Provider<PushStore> pushStoreProvider;

  private final Provider<UidStore> uidStoreProvider;

  private final Provider<DeviceTokenFactory> deviceTokenFactoryProvider;

  private final Provider<LiveActivityProvider> liveActivityProvider;

  private final Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider;

  private final Provider<CustomFlightNotificationManager> customFlightNotificationManagerProvider;

  // The parameter order here must match create and the module method, because every call site
  // passes the providers by position.
  public AppModule_ProvidesPushNotificationTokenRefreshHandlerFactory(AppModule module,
      Provider<PushProvider> pushProvider, Provider<PushStore> pushStoreProvider,
      Provider<UidStore> uidStoreProvider,
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider,
      Provider<LiveActivityProvider> liveActivityProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider,
      Provider<CustomFlightNotificationManager> customFlightNotificationManagerProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
    this.pushStoreProvider = pushStoreProvider;
    this.uidStoreProvider = uidStoreProvider;
    this.deviceTokenFactoryProvider = deviceTokenFactoryProvider;
    this.liveActivityProvider = liveActivityProvider;
    this.customFlightNotificationStoreProvider = customFlightNotificationStoreProvider;
    this.customFlightNotificationManagerProvider = customFlightNotificationManagerProvider;
  }

  @Override
  public PushNotificationTokenRefreshHandler get() {
    // The providers are resolved left to right: push provider, push store, uid store, device token
    // factory, live activity provider, notification store, then notification manager. An exception
    // from any one of them stops the build before the module is called.
    return providesPushNotificationTokenRefreshHandler(module, pushProvider.get(), pushStoreProvider.get(), uidStoreProvider.get(), deviceTokenFactoryProvider.get(), liveActivityProvider.get(), customFlightNotificationStoreProvider.get(), customFlightNotificationManagerProvider.get());
  }

  // Static entry point that takes the same arguments as the constructor and passes them on in the
  // same order.
  public static AppModule_ProvidesPushNotificationTokenRefreshHandlerFactory create(
      AppModule module, Provider<PushProvider> pushProvider,
      Provider<PushStore> pushStoreProvider, Provider<UidStore> uidStoreProvider,
      Provider<DeviceTokenFactory> deviceTokenFactoryProvider,
      Provider<LiveActivityProvider> liveActivityProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider,
      Provider<CustomFlightNotificationManager> customFlightNotificationManagerProvider) {
    return new AppModule_ProvidesPushNotificationTokenRefreshHandlerFactory(module, pushProvider, pushStoreProvider, uidStoreProvider, deviceTokenFactoryProvider, liveActivityProvider, customFlightNotificationStoreProvider, customFlightNotificationManagerProvider);
  }

  public static PushNotificationTokenRefreshHandler providesPushNotificationTokenRefreshHandler(
      AppModule instance, PushProvider pushProvider, PushStore pushStore, UidStore uidStore,
      DeviceTokenFactory deviceTokenFactory, LiveActivityProvider liveActivityProvider,
      CustomFlightNotificationStore customFlightNotificationStore,
      CustomFlightNotificationManager customFlightNotificationManager) {
    // The module gets fully resolved values, not providers. If it returns null,
    // checkNotNullFromProvides throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationTokenRefreshHandler(pushProvider, pushStore, uidStore, deviceTokenFactory, liveActivityProvider, customFlightNotificationStore, customFlightNotificationManager));
  }
}
