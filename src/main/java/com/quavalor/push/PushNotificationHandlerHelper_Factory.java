/*
 * Builds a PushNotificationHandlerHelper from a Context supplied by a provider. get resolves the
 * Context on each call and passes it to newInstance, so every call yields a new helper. create is
 * the static entry point that wraps the provider.
 */
package com.quavalor.push;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PushNotificationHandlerHelper_Factory implements Factory<PushNotificationHandlerHelper> {
  /**
   * The Context is read lazily in get, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public PushNotificationHandlerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationHandlerHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationHandlerHelper_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationHandlerHelper_Factory(contextProvider);
  }

  public static PushNotificationHandlerHelper newInstance(Context context) {
    return new PushNotificationHandlerHelper(context);
  }
}
