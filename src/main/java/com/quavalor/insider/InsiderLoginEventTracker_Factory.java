/*
 * Builds InsiderLoginEventTracker objects from a FirebaseLogProvider fetched through a Provider.
 * No scope is recorded, so each get() yields a new tracker.
 */
package com.quavalor.insider;

import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderLoginEventTracker_Factory implements Factory<InsiderLoginEventTracker> {
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public InsiderLoginEventTracker_Factory(Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public InsiderLoginEventTracker get() {
    // Resolves the FirebaseLogProvider at call time, so a failure in the Provider surfaces here
    // rather than in the constructor.
    return newInstance(firebaseLogProvider.get());
  }

  public static InsiderLoginEventTracker_Factory create(
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new InsiderLoginEventTracker_Factory(firebaseLogProvider);
  }

  // Lets callers that already hold a FirebaseLogProvider build a tracker without a Provider.
  public static InsiderLoginEventTracker newInstance(FirebaseLogProvider firebaseLogProvider) {
    return new InsiderLoginEventTracker(firebaseLogProvider);
  }
}
