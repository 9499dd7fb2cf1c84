package com.quavalor.common.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.quavalor.booking.FareDealsFlightSearchLauncherFactory;
import com.quavalor.booking.FareDealsLauncherModule;
import com.quavalor.captureanddiscover.askforrecommendation.api.RecommendationApi;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationServiceFactory;
import com.quavalor.captureanddiscover.searchbyimage.api.PlacesApi;
import com.quavalor.captureanddiscover.searchbyimage.di.PlacesApiFactory;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesLauncherActivityCallbackFactory;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;
import com.quavalor.foundation.home.HomeModule_ProvidesHomeObjectGraphFactory;
import com.quavalor.foundation.home.HomeModule_ProvidesHomeServiceFactory;
import com.quavalor.foundation.home.HomeModule_ProvidesVersionUpdateProviderFactory;
import com.quavalor.krisflyer.EcardFactory;
import com.quavalor.krisflyer.EcardServiceFactory;
import com.quavalor.krisflyer.CreatePasswordLibraryFactory;
import com.quavalor.krisflyer.CreatePasswordServiceFactory;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.PasswordFlowFactory;
import com.quavalor.krisflyer.PasswordSubmitterFactory;
import com.quavalor.krisflyer.VerifyOtpFactory;
import com.quavalor.krisflyer.auth.PasswordEncoder;
import com.quavalor.krisflyer.auth.PinEncoder;
import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider;
import com.quavalor.krisflyer.createpassword.PasswordHasher;
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCase;
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepository;
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCase;
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoader;
import com.quavalor.krisflyer.ecard.KrisFlyerECardMapper;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.moremenu.settings.NotificationSettingsSyncCallback;
import com.quavalor.moremenu.settings.workmanager.EnqueueUpdateWorks;
import com.quavalor.mytrips.ListingFactory;
import com.quavalor.mytrips.ListingPresenterFactory;
import com.quavalor.mytrips.ListingSourceFactory;
import com.quavalor.mytrips.listing.ListingDateFormatter;
import com.quavalor.mytrips.listing.ViewModelGenerator;
import com.quavalor.msl.home.HomeObjectGraph;
import com.quavalor.msl.home.HomeService;
import com.quavalor.mslcreatepassword.CreatePasswordLibrary;
import com.quavalor.mslcreatepassword.CreatePasswordService;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSharedPrefsFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushStoreFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSupportLibraryFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsObjectGraphFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsServiceFactory;
import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.PushSupportLibrary;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.version.VersionUpdateProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the app's object graph from the providers and modules held in its fields. The private
 * getters shown here cache nothing, so each call builds a new object chain. The module fields and
 * providers must be set before any getter that uses them runs, or that getter fails with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> providesApplicationProvider;
  private Provider<Context> providesContextProvider;
  private Provider<Retrofit> providesRetrofitProvider;
  private AppModule appModule;
  private FareDealsLauncherModule fareDetailFlightSearchModule;
  private Provider<ScopeManager> scopeManagerProvider;
  private KrisFlyerModule2 krisFlyerModule;
  private Provider<EncryptionProvider> providesEncryptionProvider;
  private Provider<MembershipCardInMemoryStorage> providesMembershipCardInMemoryStorageProvider;
  private VersionUpdateProvider getVersionUpdateProvider() {
    return HomeModule_ProvidesVersionUpdateProviderFactory.proxyProvidesVersionUpdateProvider(getVersionSupportObjectGraph());
  }

  /**
   * Reads the push preferences from the Context provider at call time, so every push object below
   * sees the same stored values rather than a snapshot.
   */
  private SharedPreferences getNamedSharedPreferences10() {
    return ParallelFeaturesModule_ProvidePushSharedPreferencesFactory.proxyProvidePushSharedPreferences(providesContextProvider.get());
  }

  private PushSharedPrefs getPushSharedPrefs() {
    return ParallelFeaturesModule_ProvidesPushSharedPrefsFactory.proxyProvidesPushSharedPrefs(getNamedSharedPreferences10());
  }

  private PushStore getPushStore() {
    return ParallelFeaturesModule_ProvidesPushStoreFactory.proxyProvidesPushStore(getPushSharedPrefs());
  }

  /**
   * Calls getPushStore() itself, so this library holds its own store instance built over the same
   * push preferences.
   */
  private PushSupportLibrary getPushSupportLibrary() {
    return ParallelFeaturesModule_ProvidesPushSupportLibraryFactory.proxyProvidesPushSupportLibrary(providesRetrofitProvider.get(), getPushStore(), getUidSharedRepository());
  }

  private PushProvider getPushProvider() {
    return ParallelFeaturesModule_ProvidePushProviderFactory.proxyProvidePushProvider(getPushSupportLibrary());
  }

  /**
   * Builds the push store twice: once inside getPushProvider() and once as its own argument. The
   * two instances stay in step only through the shared preferences beneath them, not by being the
   * same object. A new DeviceTokenFactory is made on every call.
   */
  private PushNotificationTokenRefreshHandler getPushNotificationTokenRefreshHandler() {
    return ParallelFeaturesModule_ProvidesPushNotificationTokenRefreshHandlerFactory.proxyProvidesPushNotificationTokenRefreshHandler(getPushProvider(), getPushStore(), new DeviceTokenFactory());
  }

  private FareDealsFlightSearchLauncher getFareDealsFlightSearchLauncher() {
    return FareDealsFlightSearchLauncherFactory.provideFareDealsLauncherFromManager(fareDetailFlightSearchModule, scopeManagerProvider.get());
  }

  /**
   * The repository is rebuilt on each call, but the in-memory storage comes from a provider field.
   * Whether cached card data survives between calls depends on that provider, not on this method.
   */
  private KrisFlyerECardRepository getMembershipCardCacheProvider() {
    return EcardFactory.provideEcardFromDependencies(krisFlyerModule, providesEncryptionProvider.get(), getKrisFlyerPersistentStorageImpl(), providesMembershipCardInMemoryStorageProvider.get());
  }

  /**
   * Builds a fresh card repository through getMembershipCardCacheProvider(), so the loader and any
   * other caller never share a repository object.
   */
  private KrisFlyerECardLoader getMembershipCardProvider() {
    return EcardServiceFactory.provideEcardServiceFromDependencies(krisFlyerModule, getAuthenticationRepository(), new KrisFlyerECardMapper(), getMslKrisFlyerProfileService(), getMembershipCardCacheProvider(), getKrisFlyerFeatureFlagImpl());
  }

  private CreatePasswordLibrary getCreatePasswordLibrary() {
    return CreatePasswordLibraryFactory.provideCreatePasswordLibraryFromRetrofit(krisFlyerModule, providesRetrofitProvider.get());
  }

  private CreatePasswordService getCreatePasswordService() {
    return CreatePasswordServiceFactory.provideCreatePasswordServiceFromLibrary(krisFlyerModule, getCreatePasswordLibrary());
  }

  /**
   * Each OTP and password-flow getter below calls this again, so each gets its own request
   * provider.
   */
  private CreatePasswordRequestProvider getCreatePasswordRequestProvider() {
    return new CreatePasswordRequestProvider(getKrisFlyerProfileCacheProvider(), getUidSharedRepository());
  }

  /**
   * Builds its own CreatePasswordService, and through it its own library over the shared Retrofit
   * provider, apart from the verify and flow getters.
   */
  private GetOtpUseCase getCreatePasswordGetOtpProvider() {
    return PasswordSubmitterFactory.providePasswordSubmitterFromDependencies(krisFlyerModule, getCreatePasswordService(), getAuthenticationRepository(), getCreatePasswordRequestProvider());
  }

  /**
   * Same inputs as the OTP getter plus a new PasswordHasher. Keep the argument order in step with
   * the factory's signature, since several arguments could share a type.
   */
  private VerifyOtpUseCase getCreatePasswordVerifyOtpProvider() {
    return VerifyOtpFactory.provideVerifyOtpFromDependencies(krisFlyerModule, getCreatePasswordService(), getAuthenticationRepository(), getCreatePasswordRequestProvider(), new PasswordHasher());
  }

  /**
   * The PIN encoder is created inside and not exposed, so each PasswordEncoder owns its own.
   */
  private PasswordEncoder getPasswordEncoder() {
    return new PasswordEncoder(new PinEncoder());
  }

  /**
   * Also takes the feature flag and a new PasswordEncoder, so the flow and the OTP use cases do
   * not share an encoder.
   */
  private CreatePasswordRepository getCreatePasswordProvider() {
    return PasswordFlowFactory.providePasswordFlowFromDependencies(krisFlyerModule, getCreatePasswordService(), getAuthenticationRepository(), getCreatePasswordRequestProvider(), getKrisFlyerFeatureFlagImpl(), getPasswordEncoder());
  }

  private EnqueueUpdateWorks getWorkManagerHelper() {
    return new EnqueueUpdateWorks(providesApplicationProvider.get());
  }

  /**
   * The composite disposable is fetched from appModule on every call, so disposables added by one
   * callback are not cleared by another.
   */
  private NotificationSettingsSyncCallback getLauncherActivityPushSubscriptionCallbackImpl() {
    return new NotificationSettingsSyncCallback(getPushProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getWorkManagerHelper());
  }

  /**
   * appModule decides which implementation is handed out. The impl built above is only its input.
   */
  private LauncherActivityPushSubscriptionCallback getLauncherActivityPushSubscriptionCallback() {
    return AppModule_ProvidesLauncherActivityCallbackFactory.proxyProvidesLauncherActivityCallback(appModule, getLauncherActivityPushSubscriptionCallbackImpl());
  }

  private PlacesApi getPlacesRecognitionService() {
    return PlacesApiFactory.providePlacesApiChecked(providesRetrofitProvider.get());
  }

  private RecommendationApi getAskForRecommendationService() {
    return RecommendationServiceFactory.provideService(providesRetrofitProvider.get());
  }

  /**
   * Combines the date formatter with the settings store, so listing dates follow the stored user
   * settings each time a formatter is built.
   */
  private ListingDateFormatter getMyTripsDateFormatter() {
    return ListingPresenterFactory.providePresenter(getDateFormatter(), getSettingsPreferencesStore());
  }

  /**
   * The listing source is created fresh here, with no field holding it between calls.
   */
  private ViewModelGenerator getMyTripsListingViewModelFactory() {
    return ListingFactory.provideListing(ListingSourceFactory.provideSource(), getMyTripsDateFormatter());
  }

  private HomeObjectGraph getHomeObjectGraph() {
    return HomeModule_ProvidesHomeObjectGraphFactory.proxyProvidesHomeObjectGraph(providesRetrofitProvider.get());
  }

  /**
   * The service wraps a new object graph, which calls the Retrofit provider again on every call.
   */
  private HomeService getHomeService() {
    return HomeModule_ProvidesHomeServiceFactory.proxyProvidesHomeService(getHomeObjectGraph());
  }

  private FareDealsService getFareDealsObjectGraph() {
    return FareDealsModule_ProvidesFareDealsObjectGraphFactory.proxyProvidesFareDealsObjectGraph(providesRetrofitProvider.get());
  }

  /**
   * Built on top of getFareDealsObjectGraph(), which reads Retrofit anew, so nothing fare-deal
   * related is reused between calls.
   */
  private FareDealsApi getFareDealsService() {
    return FareDealsModule_ProvidesFareDealsServiceFactory.proxyProvidesFareDealsService(getFareDealsObjectGraph());
  }

}
