/*
 * Dagger factory for FirebaseLogProvider. get() and provideInstance take a Context from the
 * provider and build a new instance on every call. Keeping a single instance is therefore not done
 * here.
 */
package com.quavalor.firebasesupport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FirebaseLogProvider} instances.
 *
 */
public final class FirebaseLogProvider_Factory implements Factory<FirebaseLogProvider> {
  /**
   * The provider is queried once per instance that get() builds.
   */
  private final Provider<Context> contextProvider;

  public FirebaseLogProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseLogProvider get() {
    return provideInstance(contextProvider);
  }

  public static FirebaseLogProvider provideInstance(Provider<Context> contextProvider) {
    return new FirebaseLogProvider(contextProvider.get());
  }

  /**
   * Each call returns a new factory, unlike the converter factories, which share one instance.
   */
  public static FirebaseLogProvider_Factory create(Provider<Context> contextProvider) {
    return new FirebaseLogProvider_Factory(contextProvider);
  }

  /**
   * Builds from a ready Context, bypassing the provider.
   */
  public static FirebaseLogProvider newFirebaseLogProvider(Context context) {
    return new FirebaseLogProvider(context);
  }
}
