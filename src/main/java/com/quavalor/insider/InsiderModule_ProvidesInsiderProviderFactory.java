/*
 * Supplies InsiderProvider, the widest binding in this package, by passing nine dependencies to
 * InsiderModule.providesInsiderProvider. Five of them have their own factories in this package:
 * the store, the SDK provider, the city-name provider, the login status provider and the promo
 * factory. Each dependency is held as a Provider and resolved only inside get(), left to right in
 * parameter order, and the module is called again on every get(). No scope is recorded, so nothing
 * here keeps the result.
 */
package com.quavalor.insider;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.push.PushStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderModule_ProvidesInsiderProviderFactory implements Factory<InsiderProvider> {
  private final InsiderModule module;

  private final Provider<PushStore> pushStoreProvider;

  private final Provider<InsiderStore> insiderStoreProvider;

  private final Provider<InsiderSdkProvider> insiderSdkProvider;

  private final Provider<SettingsPreferencesStore> preferenceStoreProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<InsiderCityNameProvider> insiderCityNameProvider;

  private final Provider<InsiderLoginStatusProvider> insiderLoginStatusProvider;

  // Comes from a Provider like the rest, so whether each InsiderProvider gets its own
  // CompositeDisposable depends on that Provider, not on this class.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<InsiderPromoFactory> insiderPromoFactoryProvider;

  // Only stores the module and the nine Providers; nothing is resolved, so building this factory
  // does not touch the dependencies.
  public InsiderModule_ProvidesInsiderProviderFactory(InsiderModule module,
      Provider<PushStore> pushStoreProvider, Provider<InsiderStore> insiderStoreProvider,
      Provider<InsiderSdkProvider> insiderSdkProvider,
      Provider<SettingsPreferencesStore> preferenceStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<InsiderCityNameProvider> insiderCityNameProvider,
      Provider<InsiderLoginStatusProvider> insiderLoginStatusProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InsiderPromoFactory> insiderPromoFactoryProvider) {
    this.module = module;
    this.pushStoreProvider = pushStoreProvider;
    this.insiderStoreProvider = insiderStoreProvider;
    this.insiderSdkProvider = insiderSdkProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.insiderCityNameProvider = insiderCityNameProvider;
    this.insiderLoginStatusProvider = insiderLoginStatusProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.insiderPromoFactoryProvider = insiderPromoFactoryProvider;
  }

  @Override
  public InsiderProvider get() {
    // Arguments are evaluated left to right, so pushStoreProvider is asked first and
    // insiderPromoFactoryProvider last. A failure in one stops the rest, and because the login
    // status and city-name Providers may build their own inputs, one get() can reach deep into the
    // graph.
    return providesInsiderProvider(module, pushStoreProvider.get(), insiderStoreProvider.get(), insiderSdkProvider.get(), preferenceStoreProvider.get(), mslApiConfigurationProvider.get(), insiderCityNameProvider.get(), insiderLoginStatusProvider.get(), compositeDisposableProvider.get(), insiderPromoFactoryProvider.get());
  }

  // Returns a new factory on each call; callers that want one shared factory must keep the result.
  public static InsiderModule_ProvidesInsiderProviderFactory create(InsiderModule module,
      Provider<PushStore> pushStoreProvider, Provider<InsiderStore> insiderStoreProvider,
      Provider<InsiderSdkProvider> insiderSdkProvider,
      Provider<SettingsPreferencesStore> preferenceStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<InsiderCityNameProvider> insiderCityNameProvider,
      Provider<InsiderLoginStatusProvider> insiderLoginStatusProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InsiderPromoFactory> insiderPromoFactoryProvider) {
    return new InsiderModule_ProvidesInsiderProviderFactory(module, pushStoreProvider, insiderStoreProvider, insiderSdkProvider, preferenceStoreProvider, mslApiConfigurationProvider, insiderCityNameProvider, insiderLoginStatusProvider, compositeDisposableProvider, insiderPromoFactoryProvider);
  }

  public static InsiderProvider providesInsiderProvider(InsiderModule instance,
      PushStore pushStore, InsiderStore insiderStore, InsiderSdkProvider insiderSdkProvider,
      SettingsPreferencesStore preferenceStore,
      MslApiConfiguration mslApiConfiguration, InsiderCityNameProvider insiderCityNameProvider,
      InsiderLoginStatusProvider insiderLoginStatusProvider,
      CompositeDisposable compositeDisposable,
      InsiderPromoFactory insiderPromoFactory) {
    // A null InsiderProvider from the module fails here with NullPointerException instead of
    // reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesInsiderProvider(pushStore, insiderStore, insiderSdkProvider, preferenceStore, mslApiConfiguration, insiderCityNameProvider, insiderLoginStatusProvider, compositeDisposable, insiderPromoFactory));
  }
}
