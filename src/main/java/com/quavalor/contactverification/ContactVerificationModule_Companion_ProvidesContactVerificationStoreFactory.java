/*
 * Exposes ContactVerificationModule.Companion.providesContactVerificationStore as a Dagger Factory
 * with no dependencies, sharing one stateless factory object through a holder class.
 */
package com.quavalor.contactverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactVerificationModule_Companion_ProvidesContactVerificationStoreFactory implements Factory<ContactVerificationStore> {
  @Override
  public ContactVerificationStore get() {
    return providesContactVerificationStore();
  }

  // Every call returns the same factory held in InstanceHolder.
  public static ContactVerificationModule_Companion_ProvidesContactVerificationStoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ContactVerificationStore providesContactVerificationStore() {
    // Each call asks the companion for a store, and a null result is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ContactVerificationModule.Companion.providesContactVerificationStore());
  }

  // The nested class is initialized on first access, so INSTANCE is built once, when create() is
  // first called, under the JVM's class-initialization locking.
  private static final class InstanceHolder {
    private static final ContactVerificationModule_Companion_ProvidesContactVerificationStoreFactory INSTANCE = new ContactVerificationModule_Companion_ProvidesContactVerificationStoreFactory();
  }
}
