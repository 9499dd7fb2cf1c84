/*
 * Builds a JoinKrisFlyerParentInfoPresenter from five dependencies held as Dagger providers, among
 * them a form-validator map builder, a CompositeDisposable and the registration cache. get()
 * resolves each provider once, in constructor order, and passes the values to newInstance, so
 * every call yields a new presenter. Whether presenters share the cache or the disposable
 * container is decided by those types' own bindings, not by this factory.
 */
package com.quavalor.krisflyerregistration.parentinfo;

import com.quavalor.krisflyer.ffpvalidation.JoinKrisFlyerFfpValidateProvider;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache;
import com.quavalor.krisflyerregistration.JoinKrisflyerViewModelFactory;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerParentInfoPresenter_Factory implements Factory<JoinKrisFlyerParentInfoPresenter> {
  private final Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<JoinKrisFlyerFfpValidateProvider> joinKrisFlyerFfpValidateProvider;

  /**
   * Supplies the presenter's subscription container. With an unscoped binding each presenter
   * receives its own, so clearing one presenter's container leaves others untouched.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The cache is passed through unchanged. Whether registration data is shared between screens
   * depends on how this binding is scoped.
   */
  private final Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider;

  public JoinKrisFlyerParentInfoPresenter_Factory(
      Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<JoinKrisFlyerFfpValidateProvider> joinKrisFlyerFfpValidateProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.joinKrisFlyerFfpValidateProvider = joinKrisFlyerFfpValidateProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.joinKrisFlyerCacheProvider = joinKrisFlyerCacheProvider;
  }

  @Override
  public JoinKrisFlyerParentInfoPresenter get() {
    // Providers are resolved left to right before the constructor runs. A failure in any of them
    // aborts creation, and no presenter is built.
    return newInstance(viewModelFactoryProvider.get(), formValidatorObservableMapBuilderProvider.get(), joinKrisFlyerFfpValidateProvider.get(), compositeDisposableProvider.get(), joinKrisFlyerCacheProvider.get());
  }

  /**
   * Stores the providers without resolving any; values are fetched only when get() is called.
   */
  public static JoinKrisFlyerParentInfoPresenter_Factory create(
      Provider<JoinKrisflyerViewModelFactory> viewModelFactoryProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<JoinKrisFlyerFfpValidateProvider> joinKrisFlyerFfpValidateProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider) {
    return new JoinKrisFlyerParentInfoPresenter_Factory(viewModelFactoryProvider, formValidatorObservableMapBuilderProvider, joinKrisFlyerFfpValidateProvider, compositeDisposableProvider, joinKrisFlyerCacheProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies. The parameter order
   * follows the presenter constructor.
   */
  public static JoinKrisFlyerParentInfoPresenter newInstance(
      JoinKrisflyerViewModelFactory viewModelFactory,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilder,
      JoinKrisFlyerFfpValidateProvider joinKrisFlyerFfpValidate,
      CompositeDisposable compositeDisposable, JoinKrisFlyerCache joinKrisFlyerCache) {
    return new JoinKrisFlyerParentInfoPresenter(viewModelFactory, formValidatorObservableMapBuilder, joinKrisFlyerFfpValidate, compositeDisposable, joinKrisFlyerCache);
  }
}
