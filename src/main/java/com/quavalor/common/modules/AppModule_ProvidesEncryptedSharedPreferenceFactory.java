/*
 * Supplies a SharedPreferences instance from the module's providesEncryptedSharedPreference, given
 * the Context resolved during each get(). A null result is rejected.
 */
package com.quavalor.common.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata marks this as a qualified SharedPreferences binding. That sets it
 * apart from the other Named SharedPreferences factory in this package, whose bound type is the
 * same.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesEncryptedSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesEncryptedSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved before the module is called. If contextProvider throws, no
    // preferences are created.
    return providesEncryptedSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvidesEncryptedSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesEncryptedSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providesEncryptedSharedPreference(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesEncryptedSharedPreference(context));
  }
}
