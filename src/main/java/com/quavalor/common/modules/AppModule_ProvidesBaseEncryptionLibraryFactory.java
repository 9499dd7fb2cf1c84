/*
 * Dagger factory for EncryptionFacade. get() resolves a Context and calls
 * providesBaseEncryptionLibrary on the stored AppModule, which constructs a new EncryptionFacade
 * on every call.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.dbencryption.EncryptionFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBaseEncryptionLibraryFactory
    implements Factory<EncryptionFacade> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBaseEncryptionLibraryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionFacade get() {
    return provideInstance(module, contextProvider);
  }

  public static EncryptionFacade provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvidesBaseEncryptionLibrary(module, contextProvider.get());
  }

  public static AppModule_ProvidesBaseEncryptionLibraryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesBaseEncryptionLibraryFactory(module, contextProvider);
  }

  public static EncryptionFacade proxyProvidesBaseEncryptionLibrary(
      AppModule instance, Context context) {
    // Any reuse is left to whatever wraps this factory, since each call builds a new facade. A
    // null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesBaseEncryptionLibrary(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
