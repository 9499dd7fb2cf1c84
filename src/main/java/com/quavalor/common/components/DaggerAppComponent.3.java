package com.quavalor.common.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.quavalor.base.webview.WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release;
import com.quavalor.baseui.webview.WebViewFeatureModule_WebViewActivityInjector;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.foundation.home.VersionInMemoryStorage;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.KrisFlyerPreferencesFactory;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.TokenCacheProvider;
import com.quavalor.krisflyer.cache.TokenStorageFactory;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManager_Factory;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.parallel.uid.UidInMemoryStorage;
import com.quavalor.parallel.uid.UidStoreImpl_Factory;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.uid.UidSharedPrefs_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<com.quavalor.krisflyer.ui.login.VerifyOtpModule.VerifyOtpSubcomponent.VerifyOtpSubcomponentBuilder> verifyOtpActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.LoginModule2.LoginSubcomponent.LoginSubcomponentBuilder> verificationActivitySubcomponentBuilderProvider;

  /**
   * Kept as the module instance itself, not a provider, because the preferences factory takes the
   * module as an argument.
   */
  private KrisFlyerModule2 krisFlyerModule;

  private Provider<Context> providesContextProvider;

  private Provider<ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent.Builder> thalesMediaListSeeAllActivitySubcomponentBuilderProvider;

  private Provider<ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent.Builder> thalesPlaylistSeeAllActivitySubcomponentBuilderProvider;

  private Provider<WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.Builder> webViewProgressActivitySubcomponentBuilderProvider;

  private Provider<WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  private Provider<UidInMemoryStorage> uidInMemoryStorageProvider;

  private UidSharedPrefs_Factory uidSharedPrefsProvider;

  private TokenStorageFactory tokenCacheProvider;

  private Provider<VersionInMemoryStorage> versionInMemoryStorageProvider;

  private Provider<com.quavalor.moremenu.settings.workmanager.WorkerComponent.Builder> workerSubComponentBuilderProvider;

  private Provider<com.quavalor.moremenu.settings.workmanager.SettingsWorkerFactory> workManagerFactoryProvider;

  private Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  private ThalesPersistentDataManager_Factory thalesPersistentDataManagerProvider;

  private Provider<ThalesPreferenceDataManager> thalesPreferenceDataManagerProvider;

  private Provider<ThalesMediaPlayerControl> thalesMediaPlayerControlProvider;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private com.quavalor.database.trip.TripRepositoryClientFactory tripStoreProvider;

  private UidStoreImpl_Factory uidStoreImplProvider;

  private Provider<ThalesWifiUtilityProvider> thalesWifiUtilityProvider;

  private Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  private SharedPreferences getNamedSharedPreferences() {
    // Looks up the KrisFlyer preferences through the module on every call, with the current
    // Context from the provider; nothing here caches the result.
    return KrisFlyerPreferencesFactory.provideKrisFlyerPreferencesFromContext(krisFlyerModule, providesContextProvider.get());
  }

  private KrisFlyerPersistentStorageImpl getKrisFlyerPersistentStorageImpl() {
    // Each call wraps freshly looked-up preferences in a new storage object, so callers never
    // share a storage instance through this method.
    return new KrisFlyerPersistentStorageImpl(getNamedSharedPreferences());
  }

  private TokenCacheProvider getTokenCacheProvider() {
    // Builds a new token cache per call from new persistent storage and whatever the encryption
    // provider returns at that moment.
    return new TokenCacheProvider(getKrisFlyerPersistentStorageImpl(), providesEncryptionProvider.get());
  }

  /**
   * Private, so instances only come from the builder; the three setup steps run in this fixed
   * order and finish before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Starts a fresh builder on each call; builders are not shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }
}
