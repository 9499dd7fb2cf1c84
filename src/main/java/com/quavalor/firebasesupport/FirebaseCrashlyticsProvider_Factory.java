/*
 * Dagger factory for the dependency-free FirebaseCrashlyticsProvider: create() always hands out
 * one shared factory from a lazy holder, while get() constructs a new FirebaseCrashlyticsProvider
 * on every call despite the Singleton scope in its metadata.
 */
package com.quavalor.firebasesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseCrashlyticsProvider_Factory implements Factory<FirebaseCrashlyticsProvider> {
  @Override
  public FirebaseCrashlyticsProvider get() {
    return newInstance();
  }

  public static FirebaseCrashlyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlyticsProvider newInstance() {
    return new FirebaseCrashlyticsProvider();
  }

  /**
   * Class initialization creates INSTANCE once, on first use, with thread safety and no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final FirebaseCrashlyticsProvider_Factory INSTANCE = new FirebaseCrashlyticsProvider_Factory();
  }
}
