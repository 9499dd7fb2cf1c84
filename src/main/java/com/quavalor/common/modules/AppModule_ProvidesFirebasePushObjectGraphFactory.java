/*
 * Supplies a FirebasePushObjectGraph built by AppModule.providesFirebasePushObjectGraph from a
 * PushNotificationHandler. get forwards the module and handler Provider to provideInstance, which
 * resolves the handler and calls proxyProvidesFirebasePushObjectGraph; that method invokes the
 * module and throws on null. Building the factory through create or the constructor resolves
 * nothing.
 */
package com.quavalor.common.modules;

import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.firebase.FirebasePushObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebasePushObjectGraphFactory
    implements Factory<FirebasePushObjectGraph> {
  private final AppModule module;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public AppModule_ProvidesFirebasePushObjectGraphFactory(
      AppModule module, Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.module = module;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  @Override
  public FirebasePushObjectGraph get() {
    return provideInstance(module, pushNotificationHandlerProvider);
  }

  public static FirebasePushObjectGraph provideInstance(
      AppModule module, Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    // The handler is resolved once per get, so each graph returned receives whatever handler the
    // Provider yields at that moment.
    return proxyProvidesFirebasePushObjectGraph(module, pushNotificationHandlerProvider.get());
  }

  public static AppModule_ProvidesFirebasePushObjectGraphFactory create(
      AppModule module, Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new AppModule_ProvidesFirebasePushObjectGraphFactory(
        module, pushNotificationHandlerProvider);
  }

  public static FirebasePushObjectGraph proxyProvidesFirebasePushObjectGraph(
      AppModule instance, PushNotificationHandler pushNotificationHandler) {
    // Null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesFirebasePushObjectGraph(pushNotificationHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
