/*
 * Factory for FirebasePushManager, which has no dependencies. create returns one shared factory
 * instance, while get, provideInstance and newFirebasePushManager each construct a new manager.
 */
package com.quavalor.push.firebase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePushManager_Factory implements Factory<FirebasePushManager> {
  private static final FirebasePushManager_Factory INSTANCE = new FirebasePushManager_Factory();

  @Override
  public FirebasePushManager get() {
    return provideInstance();
  }

  public static FirebasePushManager provideInstance() {
    return new FirebasePushManager();
  }

  public static FirebasePushManager_Factory create() {
    return INSTANCE;
  }

  public static FirebasePushManager newFirebasePushManager() {
    return new FirebasePushManager();
  }
}
