/*
 * Turns a ContextModule into a FlowEncryptionService on demand: get(), provide() and
 * provideInstance() all end in proxyProvide, which calls the module's provideEncryptionService()
 * and throws if that returns null. The factory keeps no result, so each get() asks the module
 * again.
 */
package com.quavalor.dbencryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbEncryptionFactory implements Factory<FlowEncryptionService> {
  private final ContextModule encryptionModule;

  public DbEncryptionFactory(ContextModule encryptionModule) {
    this.encryptionModule = encryptionModule;
  }

  @Override
  public FlowEncryptionService get() {
    return provide();
  }

  public FlowEncryptionService provide() {
    return provideInstance(encryptionModule);
  }

  public static FlowEncryptionService provideInstance(ContextModule instance) {
    return proxyProvide(instance);
  }

  public static DbEncryptionFactory create(ContextModule encryptionModule) {
    return new DbEncryptionFactory(encryptionModule);
  }

  public static FlowEncryptionService proxyProvide(ContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEncryptionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
