/*
 * Builds FetchUidKrisFlyerNumberHook objects for Dagger from four dependencies: the UID
 * repository, the KrisFlyer profile cache, the GlassBox analytics provider and the Crashlytics
 * provider. create wraps four providers in a factory. get pulls one value from each provider and
 * passes them to newInstance, which calls the hook's constructor. Nothing is cached here, so every
 * get yields a new hook and calls get once on each provider.
 */
package com.quavalor.common;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider;
import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchUidKrisFlyerNumberHook_Factory
    implements Factory<FetchUidKrisFlyerNumberHook>  {
  private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  private final Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider;

  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  public FetchUidKrisFlyerNumberHook_Factory(
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
    this.glassBoxAnalyticProvider = glassBoxAnalyticProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  /**
   * Providers are read left to right, so the repository is obtained before the cache, analytics
   * and crash providers. If any provider throws, construction stops before a hook exists.
   */
  @Override
  public FetchUidKrisFlyerNumberHook get() {
    return newInstance(uidSharedRepositoryProvider.get(), krisFlyerProfileCacheProvider.get(), glassBoxAnalyticProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static FetchUidKrisFlyerNumberHook_Factory create(
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    return new FetchUidKrisFlyerNumberHook_Factory(uidSharedRepositoryProvider, krisFlyerProfileCacheProvider, glassBoxAnalyticProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Builds a hook from ready objects without any providers, for example in tests. The four
   * arguments go straight to the constructor in this order, so that order must match the hook's
   * constructor signature.
   */
  public static FetchUidKrisFlyerNumberHook newInstance(
      UidSharedRepository uidSharedRepository, KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider, GlassBoxAnalyticProvider glassBoxAnalyticProvider, FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
    return new FetchUidKrisFlyerNumberHook(uidSharedRepository, krisFlyerProfileCacheProvider, glassBoxAnalyticProvider, firebaseCrashlyticsProvider);
  }
}
