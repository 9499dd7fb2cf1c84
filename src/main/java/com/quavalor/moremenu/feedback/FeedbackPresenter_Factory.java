/*
 * Builds FeedbackPresenter instances on request from four dependency providers. The constructor
 * only stores the providers. Each get() call asks all four for a value in a fixed order and passes
 * them by position to newInstance, which calls the presenter constructor. create is a static
 * shorthand for the constructor, and newInstance can be called directly when the four values are
 * already in hand.
 */
package com.quavalor.moremenu.feedback;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.network.configurations.WebConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<KrisFlyerProfileCacheProvider> cacheProvider;

  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public FeedbackPresenter_Factory(
      Provider<KrisFlyerProfileCacheProvider> cacheProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.cacheProvider = cacheProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The providers are queried again on every get(), so whether two presenters share a cache or
    // flag object depends on how those providers are bound. An exception from any get() stops
    // construction before the presenter exists.
    return newInstance(
        cacheProvider.get(),
        webConfigurationProvider.get(),
        moreMenuFeatureFlagProvider.get(),
        firebaseLogProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<KrisFlyerProfileCacheProvider> cacheProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new FeedbackPresenter_Factory(cacheProvider, webConfigurationProvider, moreMenuFeatureFlagProvider, firebaseLogProvider);
  }

  /**
   * The argument order here must match the presenter constructor; all four types differ, so a
   * swapped argument fails to compile.
   */
  public static FeedbackPresenter newInstance(KrisFlyerProfileCacheProvider cache,
      WebConfiguration webConfiguration, MoreMenuFeatureFlag moreMenuFeatureFlag,
      FirebaseLogProvider firebaseLogProvider) {
    return new FeedbackPresenter(cache, webConfiguration, moreMenuFeatureFlag, firebaseLogProvider);
  }
}
