/*
 * Builds ContactVerificationStoreImpl objects through its no-argument constructor, sharing one
 * factory object via a holder class.
 */
package com.quavalor.contactverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactVerificationStoreImpl_Factory implements Factory<ContactVerificationStoreImpl> {
  @Override
  public ContactVerificationStoreImpl get() {
    // No scope is recorded, so each get() constructs a fresh store.
    return newInstance();
  }

  public static ContactVerificationStoreImpl_Factory create() {
    // The factory holds no state, so all callers share INSTANCE, created on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ContactVerificationStoreImpl newInstance() {
    return new ContactVerificationStoreImpl();
  }

  private static final class InstanceHolder {
    private static final ContactVerificationStoreImpl_Factory INSTANCE = new ContactVerificationStoreImpl_Factory();
  }
}
