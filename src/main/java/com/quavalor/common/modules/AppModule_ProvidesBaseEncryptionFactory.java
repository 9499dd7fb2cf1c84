/*
 * Adapts AppModule's no-argument providesBaseEncryption into a Dagger factory that holds only the
 * module and null-checks what it returns.
 */
package com.quavalor.common.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.reauthentication.BaseEncryption;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesBaseEncryptionFactory implements Factory<BaseEncryption>  {
  private final AppModule module;

  public AppModule_ProvidesBaseEncryptionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseEncryption get() {
    return providesBaseEncryption(module);
  }

  public static AppModule_ProvidesBaseEncryptionFactory create(AppModule module) {
    return new AppModule_ProvidesBaseEncryptionFactory(module);
  }

  /**
   * The module method runs on every call. Only caching outside this class, as the singleton scope
   * metadata requests, keeps a single BaseEncryption in use.
   */
  public static BaseEncryption providesBaseEncryption(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBaseEncryption());
  }
}
