/*
 * Builds FirebaseAppNoticesProviderImpl objects for Dagger from a stored FirebaseDatabaseProvider
 * supplier. create() only wraps the supplier, so nothing is resolved until get() runs; get() then
 * pulls a database provider from the supplier and hands it to newInstance, which calls the
 * constructor.
 */
package com.quavalor.foundation.home.firebaseappnotices;

import com.quavalor.firebasesupport.database.FirebaseDatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAppNoticesProviderImpl_Factory
    implements Factory<FirebaseAppNoticesProviderImpl> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public FirebaseAppNoticesProviderImpl_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public FirebaseAppNoticesProviderImpl get() {
    // The dependency is resolved on every call, so each call builds a fresh object; the singleton
    // scope named in the annotation is not enforced by this factory and must come from whatever
    // wraps it.
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static FirebaseAppNoticesProviderImpl_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new FirebaseAppNoticesProviderImpl_Factory(firebaseDatabaseProvider);
  }

  public static FirebaseAppNoticesProviderImpl newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new FirebaseAppNoticesProviderImpl(firebaseDatabaseProvider);
  }
}
