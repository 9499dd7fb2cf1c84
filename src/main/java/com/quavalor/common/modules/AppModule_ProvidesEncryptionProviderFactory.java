/*
 * Supplies an EncryptionProvider by calling AppModule.providesEncryptionProvider with a Context.
 * get goes through provideInstance, which resolves the Context Provider on each call, to
 * proxyProvidesEncryptionProvider, which calls the module and throws on a null result.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEncryptionProviderFactory
    implements Factory<EncryptionProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesEncryptionProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static EncryptionProvider provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, not once at construction, and each call invokes the
    // module again; any reuse must come from the module or a scope outside this class.
    return proxyProvidesEncryptionProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesEncryptionProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesEncryptionProviderFactory(module, contextProvider);
  }

  public static EncryptionProvider proxyProvidesEncryptionProvider(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesEncryptionProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
