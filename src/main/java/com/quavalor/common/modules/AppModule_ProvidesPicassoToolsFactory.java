/*
 * Supplies a PicassoTools to Dagger injection. get() resolves an Android Context and a
 * KeystoreProvider from their providers, then passes both to AppModule.providesPicassoTools
 * through the static helper. The helper throws if the module returns null.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import picassotools.PicassoTools;

/**
 * Singleton is recorded as metadata only; this class caches nothing, so each get() call builds a
 * new value through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesPicassoToolsFactory implements Factory<PicassoTools> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KeystoreProvider> keystoreProvider;

  public AppModule_ProvidesPicassoToolsFactory(AppModule module, Provider<Context> contextProvider,
      Provider<KeystoreProvider> keystoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keystoreProvider = keystoreProvider;
  }

  @Override
  public PicassoTools get() {
    // The context is resolved before the keystore provider because Java evaluates arguments left
    // to right.
    return providesPicassoTools(module, contextProvider.get(), keystoreProvider.get());
  }

  public static AppModule_ProvidesPicassoToolsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<KeystoreProvider> keystoreProvider) {
    return new AppModule_ProvidesPicassoToolsFactory(module, contextProvider, keystoreProvider);
  }

  public static PicassoTools providesPicassoTools(AppModule instance, Context context,
      KeystoreProvider keystoreProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPicassoTools(context, keystoreProvider));
  }
}
