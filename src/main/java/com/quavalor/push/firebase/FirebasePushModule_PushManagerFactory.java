/*
 * Factory for the PushManager binding. get pulls a FirebasePushManager from its provider and hands
 * it to the module's pushManager method. Every path ends in proxyPushManager, which
 * DaggerFirebasePushComponent also calls directly with an instance it built itself.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePushModule_PushManagerFactory implements Factory<PushManager> {
  private final FirebasePushModule module;

  private final Provider<FirebasePushManager> firebasePushManagerProvider;

  public FirebasePushModule_PushManagerFactory(
      FirebasePushModule module, Provider<FirebasePushManager> firebasePushManagerProvider) {
    this.module = module;
    this.firebasePushManagerProvider = firebasePushManagerProvider;
  }

  @Override
  public PushManager get() {
    return provideInstance(module, firebasePushManagerProvider);
  }

  public static PushManager provideInstance(
      FirebasePushModule module, Provider<FirebasePushManager> firebasePushManagerProvider) {
    // The provider is read on each get, so each call can yield a different manager.
    return proxyPushManager(module, firebasePushManagerProvider.get());
  }

  public static FirebasePushModule_PushManagerFactory create(
      FirebasePushModule module, Provider<FirebasePushManager> firebasePushManagerProvider) {
    return new FirebasePushModule_PushManagerFactory(module, firebasePushManagerProvider);
  }

  public static PushManager proxyPushManager(
      FirebasePushModule instance, FirebasePushManager fireBasePushManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.pushManager(fireBasePushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
