/*
 * Builds JoinKrisFlyerPersonalInfoPresenter objects from fourteen stored Providers. Each get()
 * call asks every provider for one value and passes all fourteen, in order, to newInstance, which
 * calls the presenter constructor, so every get() yields a newly constructed presenter. The
 * argument order in get() and newInstance must match the presenter constructor's parameter order
 * exactly. newInstance can also be called directly by code that already holds the dependencies and
 * needs no providers.
 */
package com.quavalor.krisflyerregistration.personalInfo;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateProvider;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache;
import com.quavalor.krisflyer.registration.state.KrisFlyerRegistrationState;
import com.quavalor.krisflyerregistration.JoinKrisflyerViewModelFactory;
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;
import com.quavalor.krisflyerregistration.nudetect.RandomIdGenerator;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JoinKrisFlyerPersonalInfoPresenter_Factory implements Factory<JoinKrisFlyerPersonalInfoPresenter> {
  /**
   * Resolved first in get(); Java evaluates arguments left to right, so providers are queried in
   * the order the fields are declared.
   */
  private final Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider;

  /**
   * Unlike the other fields this one lacks a Provider suffix, but it still holds a Provider whose
   * get() returns a DateProvider.
   */
  private final Provider<DateProvider> dateProvider;

  /**
   * The provider yields a FormValidatorObservableMapBuilderProvider object, which is passed on as
   * a dependency rather than unwrapped.
   */
  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider;

  /**
   * A CompositeDisposable is requested per presenter; whether presenters share one depends on the
   * binding behind this provider.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisFlyerRegistrationState> kFRegistrationStateProvider;

  /**
   * The field and parameter names mention a city, but the type is
   * JoinKrisFlyerStateViewModelFactory; the value is passed to the presenter's
   * joinKrisFlyerStateCityViewModelFactory parameter.
   */
  private final Provider<JoinKrisFlyerStateViewModelFactory> joinKrisFlyerStateCityViewModelFactoryProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Holds a Provider of NuDetectServiceProvider, so get() returns that object itself and the
   * presenter receives it as is.
   */
  private final Provider<NuDetectServiceProvider> nuDetectServiceProvider;

  private final Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider;

  private final Provider<RandomIdGenerator> randomIdGeneratorProvider;

  /**
   * Only stores the providers; no provider is queried here, so construction succeeds even if a
   * binding would fail when resolved.
   */
  public JoinKrisFlyerPersonalInfoPresenter_Factory(
      Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerRegistrationState> kFRegistrationStateProvider,
      Provider<JoinKrisFlyerStateViewModelFactory> joinKrisFlyerStateCityViewModelFactoryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider,
      Provider<RandomIdGenerator> randomIdGeneratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateProvider = dateProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.countryProvider = countryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.joinKrisFlyerCacheProvider = joinKrisFlyerCacheProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.kFRegistrationStateProvider = kFRegistrationStateProvider;
    this.joinKrisFlyerStateCityViewModelFactoryProvider = joinKrisFlyerStateCityViewModelFactoryProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.nuDetectServiceProvider = nuDetectServiceProvider;
    this.nuDetectCaptchaHelperProvider = nuDetectCaptchaHelperProvider;
    this.randomIdGeneratorProvider = randomIdGeneratorProvider;
  }

  /**
   * If any provider throws, no presenter is built and the values already resolved for this call
   * are simply discarded.
   */
  @Override
  public JoinKrisFlyerPersonalInfoPresenter get() {
    return newInstance(viewModelFactoryProvider.get(), dateProvider.get(), formValidatorObservableMapBuilderProvider.get(), countryProvider.get(), dateTimeHelperProvider.get(), dateFormatterProvider.get(), joinKrisFlyerCacheProvider.get(), compositeDisposableProvider.get(), kFRegistrationStateProvider.get(), joinKrisFlyerStateCityViewModelFactoryProvider.get(), krisFlyerFeatureFlagProvider.get(), nuDetectServiceProvider.get(), nuDetectCaptchaHelperProvider.get(), randomIdGeneratorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory bound to the
   * given providers.
   */
  public static JoinKrisFlyerPersonalInfoPresenter_Factory create(
      Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerRegistrationState> kFRegistrationStateProvider,
      Provider<JoinKrisFlyerStateViewModelFactory> joinKrisFlyerStateCityViewModelFactoryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider,
      Provider<RandomIdGenerator> randomIdGeneratorProvider) {
    return new JoinKrisFlyerPersonalInfoPresenter_Factory(viewModelFactoryProvider, dateProvider, formValidatorObservableMapBuilderProvider, countryProvider, dateTimeHelperProvider, dateFormatterProvider, joinKrisFlyerCacheProvider, compositeDisposableProvider, kFRegistrationStateProvider, joinKrisFlyerStateCityViewModelFactoryProvider, krisFlyerFeatureFlagProvider, nuDetectServiceProvider, nuDetectCaptchaHelperProvider, randomIdGeneratorProvider);
  }

  /**
   * All fourteen parameter types differ, so swapped arguments fail to compile; the values are
   * forwarded without checks, so nulls reach the presenter constructor unchanged.
   */
  public static JoinKrisFlyerPersonalInfoPresenter newInstance(
      JoinKrisflyerViewModelFactory viewModelFactory, DateProvider dateProvider,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      SaaCountryProvider countryProvider, DateTimeHelper dateTimeHelper,
      DateFormatter dateFormatter, JoinKrisFlyerCache joinKrisFlyerCache,
      CompositeDisposable compositeDisposable, KrisFlyerRegistrationState kFRegistrationState,
      JoinKrisFlyerStateViewModelFactory joinKrisFlyerStateCityViewModelFactory,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag, NuDetectServiceProvider nuDetectServiceProvider,
      NuDetectCaptchaHelper nuDetectCaptchaHelper, RandomIdGenerator randomIdGenerator) {
    return new JoinKrisFlyerPersonalInfoPresenter(viewModelFactory, dateProvider, formValidatorObservableMapBuilderProvider, countryProvider, dateTimeHelper, dateFormatter, joinKrisFlyerCache, compositeDisposable, kFRegistrationState, joinKrisFlyerStateCityViewModelFactory, krisFlyerFeatureFlag, nuDetectServiceProvider, nuDetectCaptchaHelper, randomIdGenerator);
  }
}
