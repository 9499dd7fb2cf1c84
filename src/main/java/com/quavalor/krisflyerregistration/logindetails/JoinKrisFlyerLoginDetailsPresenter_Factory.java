/*
 * Builds JoinKrisFlyerLoginDetailsPresenter objects from two dependencies: a
 * FormValidatorObservableMapBuilderProvider and a JoinKrisFlyerCache. Each call to get resolves
 * both Providers and passes the results to the presenter's constructor, in that order. newInstance
 * does the same with values the caller already holds.
 */
package com.quavalor.krisflyerregistration.logindetails;

import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerLoginDetailsPresenter_Factory implements Factory<JoinKrisFlyerLoginDetailsPresenter> {
  /**
   * Holds a Provider of the builder-provider type, so get() yields the
   * FormValidatorObservableMapBuilderProvider object itself.
   */
  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider;

  public JoinKrisFlyerLoginDetailsPresenter_Factory(
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider) {
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.joinKrisFlyerCacheProvider = joinKrisFlyerCacheProvider;
  }

  @Override
  public JoinKrisFlyerLoginDetailsPresenter get() {
    // Returns a new presenter on every call, so if one presenter is to be shared, a scope applied
    // outside this class has to arrange it.
    return new JoinKrisFlyerLoginDetailsPresenter(formValidatorObservableMapBuilderProvider.get(), joinKrisFlyerCacheProvider.get());
  }

  public static JoinKrisFlyerLoginDetailsPresenter_Factory create(
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider) {
    return new JoinKrisFlyerLoginDetailsPresenter_Factory(formValidatorObservableMapBuilderProvider, joinKrisFlyerCacheProvider);
  }

  /**
   * Bypasses Providers entirely; the arguments go to the constructor in the same order that get
   * uses.
   */
  public static JoinKrisFlyerLoginDetailsPresenter newInstance(
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      JoinKrisFlyerCache joinKrisFlyerCache) {
    return new JoinKrisFlyerLoginDetailsPresenter(formValidatorObservableMapBuilderProvider, joinKrisFlyerCache);
  }
}
