/*
 * Supplies a PushNotificationHandler by passing a PushNotificationHandlerImpl from its provider to
 * providesPushNotificationHandler on a held AppModule. Calls flow from get() to provideInstance to
 * the proxy method; the implementation is resolved per call, and a null result fails with a
 * NullPointerException.
 */
package com.quavalor.common.modules;

import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushNotificationHandlerFactory
    implements Factory<PushNotificationHandler> {
  private final AppModule module;

  /**
   * Typed to the concrete implementation, while the factory's own result is the interface; the
   * module method links the two.
   */
  private final Provider<PushNotificationHandlerImpl> pushNotificationHandlerProvider;

  public AppModule_ProvidesPushNotificationHandlerFactory(
      AppModule module,
      Provider<PushNotificationHandlerImpl> pushNotificationHandlerProvider) {
    this.module = module;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    return provideInstance(module, pushNotificationHandlerProvider);
  }

  public static PushNotificationHandler provideInstance(
      AppModule module, Provider<PushNotificationHandlerImpl> pushNotificationHandlerProvider) {
    return proxyProvidesPushNotificationHandler(module, pushNotificationHandlerProvider.get());
  }

  public static AppModule_ProvidesPushNotificationHandlerFactory create(
      AppModule module, Provider<PushNotificationHandlerImpl> pushNotificationHandlerProvider) {
    return new AppModule_ProvidesPushNotificationHandlerFactory(
        module, pushNotificationHandlerProvider);
  }

  public static PushNotificationHandler proxyProvidesPushNotificationHandler(
      AppModule instance, PushNotificationHandlerImpl pushNotificationHandler) {
    return Preconditions.checkNotNull(
        instance.providesPushNotificationHandler(pushNotificationHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
