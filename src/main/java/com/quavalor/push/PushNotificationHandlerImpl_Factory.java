/*
 * Factory for PushNotificationHandlerImpl. get reads the Context provider and builds a new handler
 * on every call, so instances are not shared. create wraps a provider, and
 * newPushNotificationHandlerImpl builds directly from a Context.
 */
package com.quavalor.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationHandlerImpl_Factory implements Factory<PushNotificationHandlerImpl> {
  private final Provider<Context> appContextProvider;

  public PushNotificationHandlerImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushNotificationHandlerImpl get() {
    return provideInstance(appContextProvider);
  }

  public static PushNotificationHandlerImpl provideInstance(
      Provider<Context> appContextProvider) {
    // The provider is read at each call, so whatever Context it yields at that moment is used.
    return new PushNotificationHandlerImpl(appContextProvider.get());
  }

  public static PushNotificationHandlerImpl_Factory create(Provider<Context> appContextProvider) {
    return new PushNotificationHandlerImpl_Factory(appContextProvider);
  }

  public static PushNotificationHandlerImpl newPushNotificationHandlerImpl(Context appContext) {
    return new PushNotificationHandlerImpl(appContext);
  }
}
