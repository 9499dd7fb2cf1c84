/*
 * Supplies HomeFragmentPresenter objects for Dagger from fourteen Providers, one for each
 * constructor parameter. create only stores the providers. Every get resolves all fourteen through
 * provideInstance and builds a new presenter, so nothing is cached here. Each presenter gets
 * whatever each provider returns at that moment, including its CompositeDisposable.
 * newHomeFragmentPresenter builds from values the caller has already resolved.
 */
package com.quavalor.foundation.home;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.support.uid.UidStore;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Field names copy the presenter's parameter names, so krisFlyerProvider and
   * krisFlyerProfileCacheProvider here are Provider wrappers, not the repository and store
   * themselves.
   */
  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  private final Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider;

  private final Provider<KrisFlyerMilesFormatter> milesFormatterProvider;

  /**
   * The factory calls get on this provider for each presenter; whether presenters end up sharing
   * one container depends on how the provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<ProfileBarColorHelper> profileBarColorHelperProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Supplies the store that the presenter keeps as krisFlyerProfileCacheProvider and uses both for
   * cached painting and for the profile match check.
   */
  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  /**
   * Supplies the logout source; the presenter calls it only after a profile mismatch that follows
   * login.
   */
  private final Provider<KrisFlyerAuth> authenticationProvider;
  private final Provider<ContactInfoProvider> contactInfoProvider;

  /**
   * Supplies the uid that the presenter adds to mismatch reports.
   */
  private final Provider<UidStore> uidStoreProvider;

  /**
   * Stores each provider unchanged and calls none of them, so building the factory does not
   * resolve any dependency.
   */
  public HomeFragmentPresenter_Factory(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<ContactInfoProvider> contactInfoProvider,
      Provider<UidStore> uidStoreProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.tierCodeConverterProvider = tierCodeConverterProvider;
    this.milesFormatterProvider = milesFormatterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.profileBarColorHelperProvider = profileBarColorHelperProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    this.authenticationProvider = authenticationProvider;
    this.contactInfoProvider = contactInfoProvider;
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // All fourteen Provider types differ, so passing them out of order would not compile.
    return provideInstance(
        krisFlyerProvider,
        tierCodeConverterProvider,
        milesFormatterProvider,
        compositeDisposableProvider,
        krisFlyerPersistentStorageProvider,
        krisFlyerLoginHelperProvider,
        profileBarColorHelperProvider,
        appFeatureFlagProvider,
        krisFlyerProfileCacheProvider,
        krisFlyerFeatureFlagProvider,
        homeFeatureFlagProvider,
        authenticationProvider,
        contactInfoProvider,
        uidStoreProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<ContactInfoProvider> contactInfoProvider,
      Provider<UidStore> uidStoreProvider) {
    // Each Provider.get runs left to right in argument order. If one throws, the later providers
    // are not called and no presenter is built.
    return new HomeFragmentPresenter(
        krisFlyerProvider.get(),
        tierCodeConverterProvider.get(),
        milesFormatterProvider.get(),
        compositeDisposableProvider.get(),
        krisFlyerPersistentStorageProvider.get(),
        krisFlyerLoginHelperProvider.get(),
        profileBarColorHelperProvider.get(),
        appFeatureFlagProvider.get(),
        krisFlyerProfileCacheProvider.get(),
        krisFlyerFeatureFlagProvider.get(),
        homeFeatureFlagProvider.get(),
        authenticationProvider.get(),
        contactInfoProvider.get(),
        uidStoreProvider.get());
  }

  /**
   * Static wiring entry point that returns a new factory on every call and resolves nothing.
   */
  public static HomeFragmentPresenter_Factory create(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<HomeFeatureFlag> homeFeatureFlagProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<ContactInfoProvider> contactInfoProvider,
      Provider<UidStore> uidStoreProvider) {
    return new HomeFragmentPresenter_Factory(
        krisFlyerProvider,
        tierCodeConverterProvider,
        milesFormatterProvider,
        compositeDisposableProvider,
        krisFlyerPersistentStorageProvider,
        krisFlyerLoginHelperProvider,
        profileBarColorHelperProvider,
        appFeatureFlagProvider,
        krisFlyerProfileCacheProvider,
        krisFlyerFeatureFlagProvider,
        homeFeatureFlagProvider,
        authenticationProvider,
        contactInfoProvider,
        uidStoreProvider);
  }

  /**
   * Needs no providers. Its ninth parameter is named profileStore, the same constructor slot the
   * presenter keeps as krisFlyerProfileCacheProvider.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(
      KrisFlyerProfileRepository krisFlyerProvider,
      KrisFlyerTierCodeConverter tierCodeConverter,
      KrisFlyerMilesFormatter milesFormatter,
      CompositeDisposable compositeDisposable,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      KrisFlyerLoginHelper krisFlyerLoginHelper,
      ProfileBarColorHelper profileBarColorHelper,
      AppFeatureFlag appFeatureFlag,
      KrisFlyerProfileStore profileStore,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      HomeFeatureFlag homeFeatureFlag,
      KrisFlyerAuth authenticationProvider,
      ContactInfoProvider contactInfoProvider,
      UidStore uidStore) {
    // Same argument order as provideInstance; only the source of each value differs.
    return new HomeFragmentPresenter(
        krisFlyerProvider,
        tierCodeConverter,
        milesFormatter,
        compositeDisposable,
        krisFlyerPersistentStorage,
        krisFlyerLoginHelper,
        profileBarColorHelper,
        appFeatureFlag,
        profileStore,
        krisFlyerFeatureFlag,
        homeFeatureFlag,
        authenticationProvider,
        contactInfoProvider,
        uidStore);
  }
}
