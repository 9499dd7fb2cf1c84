/*
 * Creates HelpFeedbackPresenter objects from eight providers: profile cache, web configuration,
 * feature flag, logging, authentication, profile repository, settings store and a
 * CompositeDisposable. The constructor and create only keep the providers. get() reads each one
 * once, in the same order as the parameters of newInstance, and newInstance passes them straight
 * to the presenter constructor. Because every dependency is fetched per get(), two presenters
 * receive the same objects only if the bindings behind those providers return shared ones.
 */
package com.quavalor.moremenu.helpfeedback;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HelpFeedbackPresenter_Factory implements Factory<HelpFeedbackPresenter> {
  /**
   * Supplies the cache argument, which is the first one passed to the presenter.
   */
  private final Provider<KrisFlyerProfileCacheProvider> cacheProvider;

  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  /**
   * The field holds a provider of KrisFlyerProfileRepository, not of the profile cache. It feeds the
   * krisFlyerProfile argument of newInstance.
   */
  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  /**
   * The disposable container also comes from a provider, so its binding decides its lifetime and
   * whether it is shared, not this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The constructor only stores references and resolves nothing until get() runs, so building the
   * factory does no work on the dependencies.
   */
  public HelpFeedbackPresenter_Factory(Provider<KrisFlyerProfileCacheProvider> cacheProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.cacheProvider = cacheProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HelpFeedbackPresenter get() {
    // The providers are called left to right; if one throws, the rest are not called and no
    // presenter is built.
    return newInstance(
        cacheProvider.get(),
        webConfigurationProvider.get(),
        moreMenuFeatureFlagProvider.get(),
        firebaseLogProvider.get(),
        authenticationProvider.get(),
        krisFlyerProvider.get(),
        settingsPreferencesStoreProvider.get(),
        compositeDisposableProvider.get());
  }

  public static HelpFeedbackPresenter_Factory create(
      Provider<KrisFlyerProfileCacheProvider> cacheProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The parameter order of create matches the constructor exactly. The profile cache and profile
    // repository are distinct types, so mixing them up is caught at compile time.
    return new HelpFeedbackPresenter_Factory(cacheProvider, webConfigurationProvider, moreMenuFeatureFlagProvider, firebaseLogProvider, authenticationProvider, krisFlyerProvider, settingsPreferencesStoreProvider, compositeDisposableProvider);
  }

  /**
   * No null checks happen here; a null from any provider reaches the presenter constructor
   * unchanged.
   */
  public static HelpFeedbackPresenter newInstance(KrisFlyerProfileCacheProvider cache,
      WebConfiguration webConfiguration, MoreMenuFeatureFlag moreMenuFeatureFlag,
      FirebaseLogProvider firebaseLogProvider, AuthenticationProvider authenticationProvider,
      KrisFlyerProfileRepository krisFlyerProfile, SettingsPreferencesStore settingsPreferencesStore,
      CompositeDisposable compositeDisposable) {
    return new HelpFeedbackPresenter(cache, webConfiguration, moreMenuFeatureFlag, firebaseLogProvider, authenticationProvider, krisFlyerProfile, settingsPreferencesStore, compositeDisposable);
  }
}
