/*
 * Factory for the PushNotificationHandler binding, which returns the handler stored in the given
 * FirebasePushModule. get, provideInstance and proxyPushNotificationHandler all pass along that
 * same module-held instance on every call, so unlike the push manager it is never rebuilt.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePushModule_PushNotificationHandlerFactory 
    implements Factory<PushNotificationHandler> {
  private final FirebasePushModule module;

  public FirebasePushModule_PushNotificationHandlerFactory(FirebasePushModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationHandler get() {
    return provideInstance(module);
  }

  public static PushNotificationHandler provideInstance(FirebasePushModule module) {
    return proxyPushNotificationHandler(module);
  }

  public static FirebasePushModule_PushNotificationHandlerFactory create(
      FirebasePushModule module) {
    return new FirebasePushModule_PushNotificationHandlerFactory(module);
  }

  public static PushNotificationHandler proxyPushNotificationHandler(FirebasePushModule instance) {
    // A module constructed with a null handler fails here with NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.pushNotificationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
