/*
 * Builds JoinKrisFlyerNewsAndPromoPresenter objects from ten Providers. These cover a deep-link
 * object, the form-validation map builder provider, a CompositeDisposable, the registration cache,
 * KrisFlyerRegistration, settings preferences, a feature flag, Firebase logging and two NuDetect
 * helpers. create stores the Providers in a factory, and each call to get resolves all ten and
 * passes the results to the presenter's constructor in one fixed order. newInstance takes
 * ready-made values in that same order and skips the Providers.
 */
package com.quavalor.krisflyerregistration.newspromotion;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.registration.KrisFlyerRegistration;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache;
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import com.quavalor.krisflyer.deeplink.KrisFlyerBaseDeepLink;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerNewsAndPromoPresenter_Factory implements Factory<JoinKrisFlyerNewsAndPromoPresenter> {
  /**
   * The deep-link Provider comes from a different package from the rest and is the first
   * constructor argument.
   */
  private final Provider<KrisFlyerBaseDeepLink> krisFlyerBaseDeepLinkProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  /**
   * Supplies the CompositeDisposable given to each new presenter; whether every presenter receives
   * its own container depends on how that type is bound.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider;

  private final Provider<KrisFlyerRegistration> kfRegistrationProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Although it is named like a provider, this field holds a Provider of FirebaseLogProvider, and
   * its get() returns that object.
   */
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Likewise a Provider of NuDetectServiceProvider, so get() yields the NuDetectServiceProvider
   * object rather than any service it exposes.
   */
  private final Provider<NuDetectServiceProvider> nuDetectServiceProvider;

  private final Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider;

  /**
   * The constructor only stores the ten references, and none is resolved until get runs.
   */
  public JoinKrisFlyerNewsAndPromoPresenter_Factory(
      Provider<KrisFlyerBaseDeepLink> krisFlyerBaseDeepLinkProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<KrisFlyerRegistration> kfRegistrationProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider) {
    this.krisFlyerBaseDeepLinkProvider = krisFlyerBaseDeepLinkProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.disposablesProvider = disposablesProvider;
    this.joinKrisFlyerCacheProvider = joinKrisFlyerCacheProvider;
    this.kfRegistrationProvider = kfRegistrationProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.nuDetectServiceProvider = nuDetectServiceProvider;
    this.nuDetectCaptchaHelperProvider = nuDetectCaptchaHelperProvider;
  }

  @Override
  public JoinKrisFlyerNewsAndPromoPresenter get() {
    // Java evaluates arguments left to right, so the Providers are queried in parameter order; if
    // one throws, the later ones are never asked and no presenter is created.
    return new JoinKrisFlyerNewsAndPromoPresenter(krisFlyerBaseDeepLinkProvider.get(), formValidatorObservableMapBuilderProvider.get(), disposablesProvider.get(), joinKrisFlyerCacheProvider.get(), kfRegistrationProvider.get(), settingsPreferencesStoreProvider.get(), krisFlyerFeatureFlagProvider.get(), firebaseLogProvider.get(), nuDetectServiceProvider.get(), nuDetectCaptchaHelperProvider.get());
  }

  /**
   * Takes the ten Providers in the constructor's order, so a reordered call site would bind each
   * Provider to the wrong parameter wherever two of them share a type.
   */
  public static JoinKrisFlyerNewsAndPromoPresenter_Factory create(
      Provider<KrisFlyerBaseDeepLink> krisFlyerBaseDeepLinkProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<KrisFlyerRegistration> kfRegistrationProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider) {
    return new JoinKrisFlyerNewsAndPromoPresenter_Factory(krisFlyerBaseDeepLinkProvider, formValidatorObservableMapBuilderProvider, disposablesProvider, joinKrisFlyerCacheProvider, kfRegistrationProvider, settingsPreferencesStoreProvider, krisFlyerFeatureFlagProvider, firebaseLogProvider, nuDetectServiceProvider, nuDetectCaptchaHelperProvider);
  }

  /**
   * Lets tests or manual wiring build a presenter directly from ten instances, following the
   * argument order that get uses.
   */
  public static JoinKrisFlyerNewsAndPromoPresenter newInstance(
      KrisFlyerBaseDeepLink krisFlyerBaseDeepLink,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      CompositeDisposable disposables,
      JoinKrisFlyerCache joinKrisFlyerCache,
      KrisFlyerRegistration kfRegistration,
      SettingsPreferencesStore settingsPreferencesStore,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      FirebaseLogProvider firebaseLogProvider,
      NuDetectServiceProvider nuDetectServiceProvider,
      NuDetectCaptchaHelper nuDetectCaptchaHelper) {
    return new JoinKrisFlyerNewsAndPromoPresenter(krisFlyerBaseDeepLink, formValidatorObservableMapBuilderProvider, disposables, joinKrisFlyerCache, kfRegistration, settingsPreferencesStore, krisFlyerFeatureFlag, firebaseLogProvider, nuDetectServiceProvider, nuDetectCaptchaHelper);
  }
}
