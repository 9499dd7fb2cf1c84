/*
 * Builds InsiderHomePageIdleTimerTracker objects from a FirebaseLogProvider obtained through a
 * Provider. The Singleton scope is only recorded here; get() creates a new tracker on each call.
 */
package com.quavalor.insider;

import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderHomePageIdleTimerTracker_Factory implements Factory<InsiderHomePageIdleTimerTracker> {
  // Named like the dependency itself but holds a Provider, so the FirebaseLogProvider is resolved
  // in get(), not when this factory is made.
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public InsiderHomePageIdleTimerTracker_Factory(
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public InsiderHomePageIdleTimerTracker get() {
    return newInstance(firebaseLogProvider.get());
  }

  public static InsiderHomePageIdleTimerTracker_Factory create(
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new InsiderHomePageIdleTimerTracker_Factory(firebaseLogProvider);
  }

  // Skips the Provider; the argument goes straight to the constructor.
  public static InsiderHomePageIdleTimerTracker newInstance(FirebaseLogProvider firebaseLogProvider) {
    return new InsiderHomePageIdleTimerTracker(firebaseLogProvider);
  }
}
