/*
 * Supplies a MyTripIntroAnimationStore to Dagger injection. get() resolves a
 * SharedPreferencesWrapper from its provider and passes it to
 * AppModule.providesMyTripIntroAnimationStore through the static helper, which rejects a null
 * result.
 */
package com.quavalor.common.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mytripintro.MyTripIntroAnimationStore;
import mytripintro.SharedPreferencesWrapper;

/**
 * Both metadata annotations are empty, so this binding records no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesMyTripIntroAnimationStoreFactory implements Factory<MyTripIntroAnimationStore> {
  private final AppModule module;

  private final Provider<SharedPreferencesWrapper> sharedPrefsProvider;

  public AppModule_ProvidesMyTripIntroAnimationStoreFactory(AppModule module,
      Provider<SharedPreferencesWrapper> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MyTripIntroAnimationStore get() {
    // The wrapper is fetched fresh on each call, and this class caches nothing, so every get()
    // calls the module method again.
    return providesMyTripIntroAnimationStore(module, sharedPrefsProvider.get());
  }

  public static AppModule_ProvidesMyTripIntroAnimationStoreFactory create(AppModule module,
      Provider<SharedPreferencesWrapper> sharedPrefsProvider) {
    return new AppModule_ProvidesMyTripIntroAnimationStoreFactory(module, sharedPrefsProvider);
  }

  public static MyTripIntroAnimationStore providesMyTripIntroAnimationStore(AppModule instance,
      SharedPreferencesWrapper sharedPrefs) {
    // Throws NullPointerException if the module returns null instead of passing the null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMyTripIntroAnimationStore(sharedPrefs));
  }
}
