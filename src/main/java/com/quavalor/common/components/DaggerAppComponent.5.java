package com.quavalor.common.components;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.quavalor.base.login.BaseLoginPresenter;
import com.quavalor.baseui.KfDashBoardProvider;
import com.quavalor.common.BuildInfoProvider;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDynatraceSdkHelperFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.dbsupport.DatabaseRemoverHelper;
import com.quavalor.featureflag.AppFeatureFlagImpl;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.foundation.home.HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory;
import com.quavalor.foundation.home.HomeModule_ProvidesLauncherForKrisFlyerFactory;
import com.quavalor.foundation.home.HomeModule_ProvidesOnBoardingRepositoryFactory;
import com.quavalor.krisflyer.KrisFlyerModule;
import com.quavalor.krisflyer.KrisFlyerProfileCacheProviderFactory;
import com.quavalor.krisflyer.KrisFlyerSettingsFactory;
import com.quavalor.krisflyer.authentication.Authentication;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.onboarding.OnBoardingModule_ProvideOnBoardingServiceFactory;
import com.quavalor.onboarding.OnBoardingModule_ProvidesActivityManagerFactory;
import com.quavalor.onboarding.OnBoardingModule_ProvidesOnBoardingRequestFactory;
import com.quavalor.onboarding.OnBoardingProvider;
import com.quavalor.onboarding.OnBoardingRepository;
import com.quavalor.onboarding.OnBoardingRequest;
import com.quavalor.onboarding.OnBoardingService;
import com.quavalor.onboarding.OnBoardingVersionSharedPrefs;
import com.quavalor.onboarding.OnBoardingVersionStoreImpl;
import com.quavalor.onboarding.OnBoardingVersionUpdateHelper;
import com.quavalor.onboarding.OnBroardingMemoryHelper;
import com.quavalor.onboarding.OnboardingManagerModule_ProvidesActivityManagerFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideUidSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSupportLibraryFactory;
import com.quavalor.parallel.uid.FetchUidHook;
import com.quavalor.parallel.uid.UidInMemoryStorage;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService;
import com.quavalor.push.firebase.services.SqFirebaseMessagingService;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.splashscreen.SharedPreferencesFactory;
import com.quavalor.splashscreen.SplashScreenNavigationPrefs;
import com.quavalor.splashscreen.SplashScreenNavigationStoreImpl;
import com.quavalor.support.preferences.LocaleSupport;
import com.quavalor.support.uid.UidSharedPrefs;
import com.quavalor.support.uid.UidSharedPrefs_Factory;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidSupportLibrary;
import com.quavalor.support.version.VersionNameConverter;
import com.quavalor.termsandconditions.OnBoardingChecker;
import com.quavalor.termsandconditions.TermsAndConditionsPrefs;
import com.quavalor.termsandconditions.TermsAndConditionsPresenter;
import com.quavalor.termsandconditions.TermsAndConditionsSharedPreferencesFactory;
import com.quavalor.termsandconditions.TermsAndConditionsStoreImpl;
import com.quavalor.utility.CleanOldDatabaseHelper;
import com.quavalor.utility.DynatraceConfigProvider;
import com.quavalor.utility.DynatraceSdkHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph for the app. Each private getter builds a new object tree on every call; an
 * instance is shared only where it comes from one of the Provider fields below, and those decide
 * their own reuse.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed as an argument to every AppModule_* proxy call, so it must be set before any getter
   * that uses those proxies runs.
   */
  private AppModule appModule;

  private Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<Context> providesContextProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  /**
   * Passed to both the profile cache factory and KrisFlyerSettingsFactory, so the cache and the
   * settings come from the same module instance.
   */
  private KrisFlyerModule krisFlyerModule;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private Provider<LocaleSupport> localeSupportProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<Authentication> providesAuthenticationProvider;

  private Provider<UidInMemoryStorage> uidInMemoryStorageProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Stored as a Provider so that each injected SqFirebaseMessagingService gets its own
   * subcomponent builder from the service injector map.
   */
  private Provider<FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.Builder> sqFirebaseMessagingServiceSubcomponentBuilderProvider;

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Only SqFirebaseMessagingService has an entry, so the Service injector can inject no other
   * Service type. The raw Provider cast is needed because the subcomponent builder provider's
   * declared type is not Provider<AndroidInjector.Factory<? extends Service>>.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
                SqFirebaseMessagingService.class, (Provider) sqFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Each numbered getNamedSharedPreferences getter is tied to its own factory method. Swapping two
   * of them would make a store read and write another feature's preferences.
   */
  private SharedPreferences getNamedSharedPreferences2() {
    return ParallelFeaturesModule_ProvideUidSharedPreferencesFactory.proxyProvideUidSharedPreferences(providesContextProvider.get());
  }

  private UidSharedPrefs getUidSharedPrefs() {
    return UidSharedPrefs_Factory.newUidSharedPrefs(getNamedSharedPreferences2());
  }

  private UidStoreImpl getUidStoreImpl() {
    return new UidStoreImpl(getUidSharedPrefs(), uidInMemoryStorageProvider.get());
  }

  private UidSupportLibrary getUidSupportLibrary() {
    return ParallelFeaturesModule_ProvidesUidSupportLibraryFactory.proxyProvidesUidSupportLibrary(
        providesContextProvider.get(), providesRetrofitProvider.get(), getUidStoreImpl());
  }

  /**
   * Every call builds a separate UidStoreImpl and UidSupportLibrary chain. Separate repositories
   * share UID state only through the UidInMemoryStorage provider and the UID preferences.
   */
  private UidSharedRepository getUidSharedRepository() {
    return ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory.proxyProvidesUidSharedRepository(getUidSupportLibrary());
  }

  private FetchUidHook getFetchUidHook() {
    return new FetchUidHook(getUidSharedRepository());
  }

  private LocaleHook getLocaleHook() {
    return new LocaleHook(localeSupportProvider.get());
  }

  /**
   * Used by both the Dynatrace helper and the dashboard provider, and each caller gets a different
   * cache provider object.
   */
  private KrisFlyerProfileCacheProvider getKrisFlyerProfileCacheProvider() {
    return KrisFlyerProfileCacheProviderFactory.provideKrisFlyerProfileCacheFromDependencies(
        krisFlyerModule, getKrisFlyerPersistentStorageImpl(), providesEncryptionProvider.get());
  }

  /**
   * This gets its own UID repository and KrisFlyer profile cache, separate from the ones built for
   * the login presenter.
   */
  private DynatraceSdkHelper getDynatraceSdkHelper() {
    return AppModule_ProvidesDynatraceSdkHelperFactory.proxyProvidesDynatraceSdkHelper(appModule,
        new DynatraceConfigProvider(),
        getUidSharedRepository(),
        getKrisFlyerProfileCacheProvider());
  }

  /**
   * The scheduler configuration is taken from appModule on every call, together with the
   * provider-supplied database remover.
   */
  private CleanOldDatabaseHelper getCleanOldDatabaseHelper() {
    return new CleanOldDatabaseHelper(
        databaseRemoverHelperProvider.get(),
           AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule));
  }

  private KfDashBoardProvider getKfDashBoardProvider() {
    return new KfDashBoardProvider(
        AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(appModule), getKrisFlyerProfileCacheProvider());
  }

  private KrisFlyerFeatureFlagImpl getKrisFlyerFeatureFlagImpl() {
    return new KrisFlyerFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  private AppFeatureFlagImpl getAppFeatureFlagImpl() {
    return new AppFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  /**
   * Argument order must follow the BaseLoginPresenter constructor. Both feature flag objects are
   * new here but wrap the same featureFlagConfigProvider.get() result.
   */
  private BaseLoginPresenter getBaseLoginPresenter() {
    return new BaseLoginPresenter(
        AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
        krisFlyerLoginHelperProvider.get(),
        getKfDashBoardProvider(),
        getKrisFlyerFeatureFlagImpl(),
        getAppFeatureFlagImpl(),
        HomeModule_ProvidesLauncherForKrisFlyerFactory.proxyProvidesLauncherForKrisFlyer(),
        providesAuthenticationProvider.get(),
        KrisFlyerSettingsFactory.provideSettings(krisFlyerModule));
  }

  private SharedPreferences getNamedSharedPreferences3() {
    return TermsAndConditionsSharedPreferencesFactory.provideNonNullSharedPrefs(providesContextProvider.get());
  }

  private TermsAndConditionsPrefs getTermsAndConditionsSharedPrefs() {
    return new TermsAndConditionsPrefs(getNamedSharedPreferences3());
  }

  private TermsAndConditionsStoreImpl getTermsAndConditionsStoreImpl() {
    return new TermsAndConditionsStoreImpl(getTermsAndConditionsSharedPrefs());
  }

  private SharedPreferences getNamedSharedPreferences4() {
    return SharedPreferencesFactory.provideNavigationSharedPreferences(providesContextProvider.get());
  }

  private SplashScreenNavigationPrefs getSplashScreenNavigationSharedPrefs() {
    return new SplashScreenNavigationPrefs(getNamedSharedPreferences4());
  }

  private SplashScreenNavigationStoreImpl getSplashScreenNavigationImpl() {
    return new SplashScreenNavigationStoreImpl(getSplashScreenNavigationSharedPrefs());
  }

  private SharedPreferences getNamedSharedPreferences5() {
    return HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory.proxyProvideOnBoardingVersionSharedPreferences(providesContextProvider.get());
  }

  private OnBoardingVersionSharedPrefs getOnBoardingVersionSharedPrefs() {
    return new OnBoardingVersionSharedPrefs(getNamedSharedPreferences5(), new VersionNameConverter());
  }

  private OnBoardingVersionStoreImpl getOnBoardingVersionStoreImpl() {
    return new OnBoardingVersionStoreImpl(getOnBoardingVersionSharedPrefs());
  }

  /**
   * Two separate VersionNameConverter instances are created, one here and one inside the version
   * preferences.
   */
  private OnBoardingVersionUpdateHelper getOnBoardingVersionUpdateHelper() {
    return new OnBoardingVersionUpdateHelper(
        new BuildInfoProvider(),
        getOnBoardingVersionStoreImpl(),
        new VersionNameConverter());
  }

  /**
   * This ActivityManager comes from OnBoardingModule and needs the Application from the provider.
   */
  private ActivityManager getActivityManager() {
    return OnBoardingModule_ProvidesActivityManagerFactory.proxyProvidesActivityManager(providesApplicationProvider.get());
  }

  private OnBroardingMemoryHelper getOnBroardingMemoryHelper() {
    return new OnBroardingMemoryHelper(getActivityManager());
  }

  /**
   * The checker gets a new AppFeatureFlagImpl that is separate from the one given to the login
   * presenter.
   */
  private OnBoardingChecker getOnBoardingHelper() {
    return new OnBoardingChecker(getAppFeatureFlagImpl(), getOnBoardingVersionUpdateHelper(), getOnBroardingMemoryHelper());
  }

  /**
   * The service is built from whatever Retrofit instance the provider returns, so it uses that
   * instance's base URL and converters.
   */
  private OnBoardingService getOnBoardingService() {
    return OnBoardingModule_ProvideOnBoardingServiceFactory.proxyProvideOnBoardingService(providesRetrofitProvider.get());
  }

  private OnBoardingRepository getOnBoardingRepository() {
    return HomeModule_ProvidesOnBoardingRepositoryFactory.proxyProvidesOnBoardingRepository(getOnBoardingService());
  }

  private OnBoardingRequest getOnBoardingRequest() {
    return OnBoardingModule_ProvidesOnBoardingRequestFactory.proxyProvidesOnBoardingRequest(new BuildInfoProvider());
  }

  /**
   * The third argument comes from OnboardingManagerModule's no-argument factory, not from the
   * Application-based getActivityManager() above.
   */
  private OnBoardingProvider getOnBoardingProvider() {
    return new OnBoardingProvider(
        getOnBoardingRepository(), getOnBoardingRequest(),
        OnboardingManagerModule_ProvidesActivityManagerFactory.proxyProvidesActivityManager());
  }

  /**
   * Argument order must follow the TermsAndConditionsPresenter constructor. The composite
   * disposable and MSL API configuration are requested again from appModule here rather than
   * reused from the login presenter.
   */
  private TermsAndConditionsPresenter getTermsAndConditionsPresenter() {
    return new TermsAndConditionsPresenter(
        getTermsAndConditionsStoreImpl(),
        getSplashScreenNavigationImpl(),
        AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
        AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(appModule),
        getOnBoardingHelper(),
        getOnBoardingProvider());
  }
}
