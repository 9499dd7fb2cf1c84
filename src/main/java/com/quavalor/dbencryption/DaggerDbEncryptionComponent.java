/*
 * Builds one shared FlowEncryptionService from a ContextModule. The Builder must receive the
 * module before build(). The component then wraps a DbEncryptionFactory in DoubleCheck, so the
 * first getEncryptionService() call asks the module for the service and every later call returns
 * that same cached instance.
 */
package com.quavalor.dbencryption;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDbEncryptionComponent implements EncryptionComponent {
  private Provider<FlowEncryptionService> encryptionProvider;

  private DaggerDbEncryptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.encryptionProvider =
        DoubleCheck.provider(DbEncryptionFactory.create(builder.module));
  }

  @Override
  public FlowEncryptionService getEncryptionService() {
    return encryptionProvider.get();
  }

  public static final class Builder {
    private ContextModule module;

    private Builder() {}

    public EncryptionComponent build() {
      // setModule already rejects null, so this only trips when build() runs before setModule.
      // Without it, the failure would surface later as a NullPointerException on the first
      // getEncryptionService().
      if (module == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDbEncryptionComponent(this);
    }

    public Builder setModule(ContextModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
