/*
 * Builds a new AndroidNotificationSender for dependency injection on each get or provideInstance
 * call, taking the Context from the provider each time. create only wraps the provider, and
 * nothing is cached.
 */
package com.quavalor.elibrary.common.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNotificationSenderFactory implements Factory<AndroidNotificationSender> {
  private final Provider<Context> appContextProvider;

  public AndroidNotificationSenderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AndroidNotificationSender get() {
    return provideInstance(appContextProvider);
  }

  public static AndroidNotificationSenderFactory create(Provider<Context> appContextProvider) {
    return new AndroidNotificationSenderFactory(appContextProvider);
  }

  public static AndroidNotificationSender provideInstance(Provider<Context> appContextProvider) {
    return new AndroidNotificationSender(appContextProvider.get());
  }
}
