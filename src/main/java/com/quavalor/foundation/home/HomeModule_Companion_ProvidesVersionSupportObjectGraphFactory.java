/*
 * Assembles a VersionSupportObjectGraph from three inputs: a Retrofit instance, a VersionStore and
 * a FirebaseCrashlyticsProvider. Each comes from its own provider. get() resolves all three and
 * passes them in that fixed order to HomeModule.Companion.providesVersionSupportObjectGraph, whose
 * result is null-checked.
 */
package com.quavalor.foundation.home;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionSupportObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvidesVersionSupportObjectGraphFactory implements Factory<VersionSupportObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VersionStore> versionStoreProvider;

  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  // The three providers are only stored, and none is called until get(). Building this factory
  // therefore builds no Retrofit, store or crash provider.
  public HomeModule_Companion_ProvidesVersionSupportObjectGraphFactory(
      Provider<Retrofit> retrofitProvider, Provider<VersionStore> versionStoreProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionStoreProvider = versionStoreProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public VersionSupportObjectGraph get() {
    // Java evaluates the arguments left to right: Retrofit first, then the store, then the crash
    // provider. If an earlier provider throws, the later ones are never called.
    return providesVersionSupportObjectGraph(retrofitProvider.get(), versionStoreProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static HomeModule_Companion_ProvidesVersionSupportObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider, Provider<VersionStore> versionStoreProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    return new HomeModule_Companion_ProvidesVersionSupportObjectGraphFactory(retrofitProvider, versionStoreProvider, firebaseCrashlyticsProvider);
  }

  public static VersionSupportObjectGraph providesVersionSupportObjectGraph(Retrofit retrofit,
      VersionStore versionStore, FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesVersionSupportObjectGraph(retrofit, versionStore, firebaseCrashlyticsProvider));
  }
}
