/*
 * Supplies a KeystoreCacheProvider by calling the module's no-argument
 * providesKeystoreCacheProvider each time get() runs.
 */
package com.quavalor.common.modules;

import com.quavalor.keychain.KeystoreCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only here. The factory keeps no cache provider of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesKeystoreCacheProviderFactory implements Factory<KeystoreCacheProvider> {
  private final AppModule module;

  public AppModule_ProvidesKeystoreCacheProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeystoreCacheProvider get() {
    return providesKeystoreCacheProvider(module);
  }

  public static AppModule_ProvidesKeystoreCacheProviderFactory create(AppModule module) {
    return new AppModule_ProvidesKeystoreCacheProviderFactory(module);
  }

  public static KeystoreCacheProvider providesKeystoreCacheProvider(AppModule instance) {
    // checkNotNullFromProvides lets a non-null result through and throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoreCacheProvider());
  }
}
