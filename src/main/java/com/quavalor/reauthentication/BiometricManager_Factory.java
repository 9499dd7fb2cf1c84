/*
 * Builds a new BiometricManager from a provided Context on each get call; create wraps the
 * provider, and newInstance takes the Context directly.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BiometricManager_Factory implements Factory<BiometricManager> {
  private final Provider<Context> contextProvider;

  public BiometricManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The Context lookup happens per call, so a provider that returns different contexts yields
    // managers tied to different contexts.
    return newInstance(contextProvider.get());
  }

  public static BiometricManager_Factory create(Provider<Context> contextProvider) {
    return new BiometricManager_Factory(contextProvider);
  }

  public static BiometricManager newInstance(Context context) {
    return new BiometricManager(context);
  }
}
