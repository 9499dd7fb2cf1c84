/*
 * Supplies an InAppReviewStore by giving an InAppReviewSharedPrefs to
 * AppModule.providesInAppReviewStore. The factory keeps the module and a Provider for the prefs;
 * get forwards both to provideInstance, which resolves the prefs once per call and passes them to
 * proxyProvidesInAppReviewStore, where the module is invoked and a null result rejected.
 */
package com.quavalor.common.modules;

import com.quavalor.inappreview.InAppReviewSharedPrefs;
import com.quavalor.inappreview.InAppReviewStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInAppReviewStoreFactory implements Factory<InAppReviewStore> {
  private final AppModule module;

  private final Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider;

  public AppModule_ProvidesInAppReviewStoreFactory(
      AppModule module, Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
    this.module = module;
    this.inAppReviewSharedPrefsProvider = inAppReviewSharedPrefsProvider;
  }

  @Override
  public InAppReviewStore get() {
    return provideInstance(module, inAppReviewSharedPrefsProvider);
  }

  public static InAppReviewStore provideInstance(
      AppModule module, Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
    // Each get resolves the prefs again and calls the module again, so repeated gets may return
    // distinct stores unless something outside this class scopes them.
    return proxyProvidesInAppReviewStore(module, inAppReviewSharedPrefsProvider.get());
  }

  public static AppModule_ProvidesInAppReviewStoreFactory create(
      AppModule module, Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
    return new AppModule_ProvidesInAppReviewStoreFactory(module, inAppReviewSharedPrefsProvider);
  }

  public static InAppReviewStore proxyProvidesInAppReviewStore(
      AppModule instance, InAppReviewSharedPrefs inAppReviewSharedPrefs) {
    return Preconditions.checkNotNull(
        instance.providesInAppReviewStore(inAppReviewSharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
