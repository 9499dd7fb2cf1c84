/*
 * Supplies a LauncherActivityPushSubscriptionCallback by passing a
 * NotificationSettingsSyncCallback to AppModule.providesLauncherActivityCallback. The stored
 * Provider yields a NotificationSettingsSyncCallback, which the module receives as input before
 * returning the LauncherActivityPushSubscriptionCallback. get forwards to provideInstance, which
 * resolves that Provider once per call and passes the value to
 * proxyProvidesLauncherActivityCallback, the only method that calls the module and checks for
 * null.
 */
package com.quavalor.common.modules;

import com.quavalor.moremenu.settings.NotificationSettingsSyncCallback;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provider Factory for {@link LauncherActivityPushSubscriptionCallback}. */
public final class AppModule_ProvidesLauncherActivityCallbackFactory
    implements Factory<LauncherActivityPushSubscriptionCallback> {
  private final AppModule module;

  private final Provider<NotificationSettingsSyncCallback>
      launcherActivityPushSubscriptionCallbackProvider;

  public AppModule_ProvidesLauncherActivityCallbackFactory(
      AppModule module,
      Provider<NotificationSettingsSyncCallback> launcherActivityPushSubscriptionCallbackProvider) {
    this.module = module;
    this.launcherActivityPushSubscriptionCallbackProvider =
        launcherActivityPushSubscriptionCallbackProvider;
  }

  @Override
  public LauncherActivityPushSubscriptionCallback get() {
    return provideInstance(module, launcherActivityPushSubscriptionCallbackProvider);
  }

  public static LauncherActivityPushSubscriptionCallback provideInstance(
      AppModule module,
      Provider<NotificationSettingsSyncCallback> launcherActivityPushSubscriptionCallbackProvider) {
    // The input callback is resolved at each get, so every call to the module receives the
    // Provider's current value.
    return proxyProvidesLauncherActivityCallback(
        module, launcherActivityPushSubscriptionCallbackProvider.get());
  }

  public static AppModule_ProvidesLauncherActivityCallbackFactory create(
      AppModule module,
      Provider<NotificationSettingsSyncCallback> launcherActivityPushSubscriptionCallbackProvider) {
    return new AppModule_ProvidesLauncherActivityCallbackFactory(
        module, launcherActivityPushSubscriptionCallbackProvider);
  }

  public static LauncherActivityPushSubscriptionCallback proxyProvidesLauncherActivityCallback(
      AppModule instance, NotificationSettingsSyncCallback launcherActivityCallback) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLauncherActivityCallback(launcherActivityCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
