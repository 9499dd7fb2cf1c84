/*
 * Supplies app-wide objects that Dagger cannot build by itself: the Application and values derived
 * from it, network configuration, one shared Retrofit with extra interceptors, named
 * SharedPreferences files, and the implementation picked for each injected interface. Methods
 * marked @Singleton run at most once per component and their result is reused. Every other method
 * runs again for each injection point, so those consumers get a fresh object each time.
 * NetworkObjectGraph supplies the base OkHttpClient, Retrofit and Gson, and the seat map, settings
 * preferences, keystore and loading spinner services are all built from the interceptor-equipped
 * Retrofit.
 */
package com.quavalor.common.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import android.os.Build;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.gson.Gson;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.FoundationActivityLauncher;
import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.baseui.TimerIntervalProviderV2;
import com.quavalor.baseui.apihost.ApiHostProvider;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.deeplink.CustomDeepLinkProvider;
import com.quavalor.baseui.deeplink.DeepLinkNavigationHelper;
import com.quavalor.booking.payment.details.DeviceFingerprintProvider;
import com.quavalor.booking.payment.details.BlackboxFingerprintProvider;
import com.quavalor.common.ApiHostProviderImpl;
import com.quavalor.common.BuildInfoProvider;
import com.quavalor.common.BuildInfoProviderImpl;
import com.quavalor.common.DeepLinkProviderImpl;
import com.quavalor.common.GooglePayConfigurationImpl;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.WebConfigurationImpl;
import com.quavalor.contactverification.ContactVerificationHelper;
import com.quavalor.contactverification.ContactVerificationHelperImpl;
import com.quavalor.contactverification.ContactVerificationStore;
import com.quavalor.dbencryption.EncryptionFacade;
import com.quavalor.dynatracesupport.DynatraceSupportObjectGraph;
import com.quavalor.dynatracesupport.DynatraceUserActionManager;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.firebasesupport.database.BcpConfigSharedPrefs;
import com.quavalor.firebasesupport.database.FirebaseDatabaseProvider;
import com.quavalor.foundation.FoundationActivityLauncherImpl;
import com.quavalor.foundation.home.firebaseappnotices.FirebaseAppNoticesProvider;
import com.quavalor.foundation.home.firebaseappnotices.FirebaseAppNoticesProviderImpl;
import com.quavalor.googlepay.GooglePayConfiguration;
import com.quavalor.inappreview.InAppReviewSharedPrefs;
import com.quavalor.inappreview.InAppReviewStore;
import com.quavalor.inappreview.InAppReviewStoreImpl;
import com.quavalor.keychain.KeystoreCacheProvider;
import com.quavalor.keychain.KeystoreCacheProviderImpl;
import com.quavalor.keychain.LocalKeystoreModule;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProviderImpl;
import com.quavalor.keychain.dataRepo.persistence.MslKeyProvider;
import com.quavalor.keychain.dataRepo.persistence.MslKeyProviderImpl;
import com.quavalor.keystore.MslKeystoreGraph;
import com.quavalor.keystore.service.KeystoreService;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.ContactVerificationSession;
import com.quavalor.krisflyerregistration.nudetect.NuDetectAudioManager;
import com.quavalor.krisflyerregistration.nudetect.NuDetectAudioManagerImpl;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProviderImpl;
import com.quavalor.krisflyerregistration.nudetect.RandomIdGenerator;
import com.quavalor.krisflyerregistration.nudetect.RandomIdGeneratorImpl;
import com.quavalor.loadingspinner.LoadingSpinnerSharedPrefs;
import com.quavalor.loadingspinner.LoadingSpinnerStore;
import com.quavalor.loadingspinner.LoadingSpinnerStoreImpl;
import com.quavalor.moremenu.settings.NotificationSettingsSyncCallback;
import com.quavalor.moremenu.settings.calendarsync.CalendarSyncPreferences;
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStore;
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStoreImpl;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.loadingspinner.LoadingSpinnerObjectGraph;
import com.quavalor.msl.loadingspinner.LoadingSpinnerService;
import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.akamai.SqAkamaiSensorData;
import com.quavalor.network.akamai.SqAkamaiSensorDataImpl;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;
import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationHandlerImpl;
import com.quavalor.push.firebase.FirebasePushObjectGraph;
import com.quavalor.reauthentication.BaseEncryption;
import com.quavalor.reauthentication.BaseEncryptionM;
import com.quavalor.reauthentication.BaseEncryptionPreM;
import com.quavalor.reauthentication.BiometricHelper;
import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.BiometricManager;
import com.quavalor.reauthentication.BiometricManagerInterface;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.EncryptionProviderImpl;
import com.quavalor.reauthentication.FingerprintManager;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.preferences.LanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor;
import com.quavalor.support.uid.MslUidHeaderInterceptor;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidSupportLibrary;
import com.quavalor.utility.DynatraceConfigProvider;
import com.quavalor.utility.DynatraceSdkHelper;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class AppModule {
    public static final String SETTINGS_PREFERENCES_SHARED_PREFS = "SettingsPreferencesSharedPrefs";
    public static final String IN_APP_REVIEW_SHARED_PREFS = "InAppReviewSharedPrefs";
    public static final String MY_TRIPS_CALENDAR_SYNC_SHARED_PREFS = "MyTripsCalendarSyncSharedPrefs";
    public static final String MY_TRIP_INTRO_ANIMATION_SHARED_PREFS = "MyTripIntroAnimationSharedPrefs";
    public static final String MY_TRIP_TRIP_DETAILS_SHARED_PREFS = "MyTripTripDetailsSharedPrefs";
    public static final String REALTIME_DATABASE_SHARED_PREFS = "RealtimeDatabaseSharedPrefs";

    /**
     * Kept for the module's lifetime. The Application, Context and Resources bindings all return
     * this object or values read from it.
     */
    private Application application;

    /**
     * Dagger cannot call this constructor, so the component builder must receive an AppModule. A
     * null Application is not checked here; the first provider that dereferences it fails instead.
     */
    public AppModule(final Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    /**
     * Context is bound to the Application itself, so anything injecting Context gets the
     * application-level object rather than an Activity.
     */
    @Provides
    @Singleton
    Context providesContext() {
        return application;
    }

    /**
     * The Resources object is read at first request and then returned unchanged for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    Resources providesResources() {
        return application.getResources();
    }

    /**
     * Unscoped, so every injection gets its own CompositeDisposable. Clearing it in one class does
     * not dispose subscriptions held by another.
     */
    @Provides
    CompositeDisposable providesCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Builds a new MslApiConfigurationImpl for each injection, reading the app's cache directory
     * each time.
     */
    @Provides
    MslApiConfiguration providesMslApiConfiguration() {
        return new MslApiConfigurationImpl(application.getCacheDir());
    }

    @Provides
    GooglePayConfiguration providesGooglePayConfiguration() {
        return new GooglePayConfigurationImpl();
    }

    /**
     * Calls providesMslApiConfiguration() directly instead of taking it as a parameter.
     * WebConfigurationImpl therefore gets its own new MslApiConfigurationImpl, not the instance
     * Dagger passes to other consumers; both point at the same cache directory.
     */
    @Provides
    WebConfiguration providesWebConfiguration() {
        return new WebConfigurationImpl(providesMslApiConfiguration());
    }

    @Provides
    SchedulerConfiguration providesSchedulerConfiguration() {
        return new SchedulerConfigurationImpl();
    }

    @Provides
    @Singleton
    NetworkConnectivityUtil provideNetworkConnectivityUtil() {
        return new NetworkConnectivityUtil();
    }

    @Provides
    @Singleton
    protected NetworkObjectGraph providesNetworkObjectGraph(
            final MslApiConfiguration mslApiConfiguration,
            final SchedulerConfiguration schedulerConfiguration,
            final NetworkConnectivityUtil networkConnectivityUtil) {
        return new NetworkObjectGraph(
                mslApiConfiguration,
                schedulerConfiguration,
                networkConnectivityUtil,
                application.getApplicationContext()
        );
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(final NetworkObjectGraph networkObjectGraph,
                              final MslUidHeaderInterceptor mslUidHeaderInterceptor,
                              final LocaleHandlerInterceptor localeHandlerInterceptor,
                              final LanguageInterceptor languageInterceptor) {
        // newBuilder() copies the base client, sharing its connection pool and dispatcher, and
        // keeps its interceptors. The three added here are appended after those, and OkHttp calls
        // application interceptors in list order. Each request thus passes the base ones first,
        // then the UID header, language and locale interceptors in that order.
        final OkHttpClient okHttpClient = networkObjectGraph.okHttpClient()
                .newBuilder()
                .addInterceptor(mslUidHeaderInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(localeHandlerInterceptor)
                .build();
        // Retrofit.newBuilder() keeps the base URL and factories and only swaps the client.
        // Because the result is @Singleton, every service graph below that takes Retrofit shares
        // this one client and its interceptors.
        return networkObjectGraph.retrofit()
                .newBuilder()
                .client(okHttpClient)
                .build();
    }

    @Provides
    DateProvider providesDateProvider() {
        return new DateProvider();
    }

    @Provides
    TimerIntervalProvider providesTimerIntervalProvider() {
        return new TimerIntervalProvider();
    }

    @Provides
    TimerIntervalProviderV2 providesTimerIntervalProviderV2() {
        return new TimerIntervalProviderV2();
    }

    /**
     * Builds a new FirebasePushObjectGraph per injection, but it always wraps the singleton
     * PushNotificationHandler, so every graph, and each PushManager taken from one, works with
     * that single handler.
     */
    @Provides
    FirebasePushObjectGraph providesFirebasePushObjectGraph(final PushNotificationHandler pushNotificationHandler) {
        return new FirebasePushObjectGraph(pushNotificationHandler);
    }

    @Provides
    PushManager providesPushManager(final FirebasePushObjectGraph firebasePushObjectGraph) {
        return firebasePushObjectGraph.pushManager();
    }

    @Provides
    @Singleton
    public FingerprintManagerInterface providesFingerprintManager(final Context context) {
        return new FingerprintManager(context);
    }

    /**
     * Receives the singleton from providesEncryptionProvider, so the biometric helper and any
     * other EncryptionProvider user share one instance.
     */
    @Provides
    @Singleton
    public BiometricHelperInterface providesBiometricHelper(final EncryptionProvider encryptionProvider, final Context context) {
        return new BiometricHelper(encryptionProvider, context);
    }

    @Provides
    @Singleton
    public EncryptionProvider providesEncryptionProvider(final Context context) {
        return new EncryptionProviderImpl(context);
    }

    @Provides
    @Singleton
    EncryptionFacade providesBaseEncryptionLibrary(final Context context) {
        return new EncryptionFacade(context);
    }

    @Provides
    @Named(SETTINGS_PREFERENCES_SHARED_PREFS)
    static SharedPreferences provideSettingsPreferencesSharedPreferences(final Context applicationContext) {
        return applicationContext.getSharedPreferences(SETTINGS_PREFERENCES_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Wraps whatever SettingsPreferencesStorage the graph supplies in a new
     * SettingsPreferencesStoreImpl for each injection.
     */
    @Provides
    public SettingsPreferencesStore providesSettingsPreferencesStore(final SettingsPreferencesStorage settingsPreferencesStorage) {
        return new SettingsPreferencesStoreImpl(settingsPreferencesStorage);
    }

    @Provides
    @Named(IN_APP_REVIEW_SHARED_PREFS)
    static SharedPreferences providesInAppReviewSharedPreferences(final Context applicationContext) {
        return applicationContext.getSharedPreferences(IN_APP_REVIEW_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    public InAppReviewStore providesInAppReviewStore(final InAppReviewSharedPrefs inAppReviewSharedPrefs) {
        return new InAppReviewStoreImpl(inAppReviewSharedPrefs);
    }

    @Provides
    @Named(MY_TRIPS_CALENDAR_SYNC_SHARED_PREFS)
    static SharedPreferences providesMyTripsCalendarSyncSharedPreferences (final Context applicationContext) {
        return applicationContext.getSharedPreferences(MY_TRIPS_CALENDAR_SYNC_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    public MyTripsCalendarSyncStore providesMyTripsCalendarSyncStore (final CalendarSyncPreferences calendarSyncPreferences) {
        return new MyTripsCalendarSyncStoreImpl(calendarSyncPreferences);
    }

    /**
     * Gets the Application by calling providesApplication() directly, which returns the module's
     * field rather than going through the graph.
     */
    @Provides
    public DynatraceSdkHelper providesDynatraceSdkHelper(DynatraceConfigProvider dynatraceConfigProvider,
                                                         UidSharedRepository uidSharedRepository,
                                                         KrisFlyerProfileStore krisFlyerProfileStore) {
        return new DynatraceSdkHelper(dynatraceConfigProvider, uidSharedRepository, providesApplication(), krisFlyerProfileStore);
    }

    /**
     * Reads isDynatraceEnabled() each time this runs and builds a new DynatraceSupportObjectGraph
     * from it. Each injection sees the flag as it was at its own creation, and objects injected
     * earlier keep the manager built from the older value.
     */
    @Provides
    public DynatraceUserActionManager providesDynatraceActionManager(final DynatraceConfigProvider dynatraceConfigProvider) {
        final DynatraceSupportObjectGraph dynatraceSupportObjectGraph = new DynatraceSupportObjectGraph(dynatraceConfigProvider.isDynatraceEnabled());

        return dynatraceSupportObjectGraph.providesDynatraceUserActionManager();
    }

    @Provides
    @Singleton
    BranchDeepLinkNavigationHelper providesBranchDeeplinkNavigationHelper() {
        return new BranchDeepLinkNavigationHelper();
    }

    /**
     * Reuses the Gson held by NetworkObjectGraph instead of building a second one, so app code and
     * the network layer parse with the same instance.
     */
    @Provides
    @Singleton
    Gson provideGson(final NetworkObjectGraph networkObjectGraph) {
        return networkObjectGraph.gson();
    }

    @Provides
    public DeviceFingerprintProvider providesFraudForceProvider(final Context context) {
        return new BlackboxFingerprintProvider(context);
    }

    /**
     * Builds a new PaymentsClient per injection. The Wallet environment is whatever
     * GooglePayConfiguration.getEnvironment() returns, so switching environments only needs that
     * configuration to change.
     */
    @Provides
    static PaymentsClient providesPaymentClient(final Context context, final GooglePayConfiguration googlePayConfiguration) {
        return Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder()
                .setEnvironment(googlePayConfiguration.getEnvironment())
                .build());
    }

    /**
     * These static seat map and settings preferences providers need no module state. Their graphs
     * are rebuilt per injection but always around the singleton Retrofit, so their services share
     * one client.
     */
    @Provides
    static MslSeatMapObjectGraph providesMslSeatMapObjectGraph(final Retrofit retrofit) {
        return new MslSeatMapObjectGraph(retrofit);
    }

    @Provides
    static MslSeatMapService providesMslSeatMapService(final MslSeatMapObjectGraph mslSeatMapObjectGraph) {
        return mslSeatMapObjectGraph.seatMapService();
    }

    @Provides
    static MslSettingsPreferencesObjectGraph providesMslSettingsPreferencesObjectGraph(final Retrofit retrofit) {
        return new MslSettingsPreferencesObjectGraph(retrofit);
    }

    @Provides
    static MslSettingsPreferencesService providesMslSettingsPreferencesService(final MslSettingsPreferencesObjectGraph mslSettingsPreferencesObjectGraph) {
        return mslSettingsPreferencesObjectGraph.settingsPreferencesService();
    }

    /**
     * Exposes the injected NotificationSettingsSyncCallback under the
     * LauncherActivityPushSubscriptionCallback interface. No scope is added here, so sharing
     * depends on how that class is bound.
     */
    @Provides
    LauncherActivityPushSubscriptionCallback providesLauncherActivityCallback(final NotificationSettingsSyncCallback notificationSettingsSyncCallback) {
        return notificationSettingsSyncCallback;
    }

    @Provides
    @Singleton
    PushNotificationHandler providesPushNotificationHandler(final PushNotificationHandlerImpl pushNotificationHandler) {
        return pushNotificationHandler;
    }

    @Provides
    BuildInfoProvider providesBuildInfoProvider() {
        return new BuildInfoProviderImpl();
    }

    @Provides
    FoundationActivityLauncher providesFoundationActivityLauncherImpl() {
        return new FoundationActivityLauncherImpl();
    }

    @Provides
    @Singleton
    CustomDeepLinkProvider providesCustomDeepLinkProvider() {
        return new DeepLinkProviderImpl();
    }

    @Provides
    @Singleton
    DeepLinkNavigationHelper providesDeeplinkNavigationHelper() {
        return new DeepLinkNavigationHelper();
    }

    /**
     * Unscoped, so each consumer gets its own ApiHostProviderImpl built from the current
     * AppFeatureFlag and BcpConfigSharedPrefs bindings.
     */
    @Provides
    ApiHostProvider providesApiHostProvider(final AppFeatureFlag appFeatureFlag, final BcpConfigSharedPrefs bcpConfigSharedPrefs) {
        return new ApiHostProviderImpl(appFeatureFlag, bcpConfigSharedPrefs);
    }

    @Provides
    FirebaseAppNoticesProvider provideFirebaseAppNoticesProvider(final FirebaseDatabaseProvider firebaseDatabaseProvider) {
        return new FirebaseAppNoticesProviderImpl(firebaseDatabaseProvider);
    }

    @Provides
    BiometricManagerInterface providesBiometricManager(final Context context) {
        return new BiometricManager(context);
    }

    @Provides
    ContactVerificationHelper providesContactVerificationHelper(final KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                                                final ContactVerificationStore contactVerificationStore,
                                                                final AuthenticationProvider authenticationProvider,
                                                                final ContactVerificationSession contactVerificationSession) {
        return new ContactVerificationHelperImpl(krisFlyerFeatureFlag, contactVerificationStore, authenticationProvider, contactVerificationSession);
    }

    /**
     * One KeystoreCacheProvider per component. providesLocalKeyStore and providesMslKeyProvider
     * both receive it, so the local key store and the MSL key provider read and write the same
     * cache.
     */
    @Provides
    @Singleton
    KeystoreCacheProvider providesKeystoreCacheProvider() {
        return new KeystoreCacheProviderImpl();
    }

    @Provides
    KeystoreProvider providesLocalKeyStore(@Named(LocalKeystoreModule.SQ_KEY_STORE) final SharedPreferences sharedPreferences,
                                           final KeystoreCacheProvider keystoreCacheProvider) {
        return new KeystoreProviderImpl(sharedPreferences, keystoreCacheProvider);
    }

    /**
     * Needs SharedPreferences named MslKeyProviderImpl.MSL_KEY_STORE and a
     * FirebaseCrashlyticsProvider bound elsewhere in the graph. Its KeystoreProvider comes from
     * providesLocalKeyStore, so both wrap the one singleton cache.
     */
    @Provides
    MslKeyProvider providesMslKeyProvider(@Named(MslKeyProviderImpl.MSL_KEY_STORE) final SharedPreferences mslKeyPreferences,
                                          final KeystoreProvider keystoreProvider,
                                          final KeystoreCacheProvider keystoreCacheProvider,
                                          final FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
        return new MslKeyProviderImpl(mslKeyPreferences, keystoreProvider, keystoreCacheProvider, firebaseCrashlyticsProvider);
    }

    /**
     * Builds a fresh MslKeystoreGraph per injection only to take its keychain service, from the
     * shared Retrofit; the graph object itself is not kept.
     */
    @Provides
    KeystoreService providesLocalKeychainService(final Retrofit retrofit) {
        return new MslKeystoreGraph(retrofit).keyChainService();
    }

    @Provides
    LoadingSpinnerObjectGraph providesLoadingSpinnerObjectGraph(final Retrofit retrofit) {
        return new LoadingSpinnerObjectGraph(retrofit);
    }

    @Provides
    LoadingSpinnerService providesLoadingSpinnerService(final LoadingSpinnerObjectGraph loadingSpinnerObjectGraph) {
        return loadingSpinnerObjectGraph.loadingSpinnerService();
    }

    @Provides
    LoadingSpinnerStore providesLoadingSpinnerStore(final LoadingSpinnerSharedPrefs loadingSpinnerSharedPrefs) {
        return new LoadingSpinnerStoreImpl(loadingSpinnerSharedPrefs);
    }

    @Provides
    NuDetectAudioManager providesNuDetectAudioPlayerProvider() {
        return new NuDetectAudioManagerImpl();
    }

    @Provides
    NuDetectServiceProvider providesNuDetectServiceProvider() {
        return new NuDetectServiceProviderImpl();
    }

    @Provides
    RandomIdGenerator providesRandomIdGenerator() {
        return new RandomIdGeneratorImpl();
    }

    @Provides
    SqAkamaiSensorData providesSqAkamaiSensorData() {
        return new SqAkamaiSensorDataImpl();
    }

    /**
     * Delegates to UidSupportLibrary.uidSharedRepository(). No scope is added here, so whether
     * consumers share one repository depends on that method.
     */
    @Provides
    UidSharedRepository providesUidSharedRepository(final UidSupportLibrary uidSupportLibrary) {
        return uidSupportLibrary.uidSharedRepository();
    }

    /**
     * API 23 and up use the keystore AES cipher, older devices the keystore RSA one, as
     * BaseEncryptionHelper chooses.
     */
    @Provides
    @Singleton
    BaseEncryption providesBaseEncryption() {
        // Because of @Singleton, SDK_INT is checked once and the chosen implementation serves
        // every later request. For example, a device on API 22 is below M (23) and gets
        // BaseEncryptionPreM.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new BaseEncryptionM(application)
                : new BaseEncryptionPreM(application);
    }

    /**
     * Unlike the static SharedPreferences providers above, these three are instance methods, so
     * Dagger reaches them through the AppModule instance. Each returns the file named by its
     * qualifier constant.
     */
    @Provides
    @Named(MY_TRIP_INTRO_ANIMATION_SHARED_PREFS)
    SharedPreferences provideMyTripIntroAnimationSharedPreferences(final Context context) {
        return context.getSharedPreferences(MY_TRIP_INTRO_ANIMATION_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Named(MY_TRIP_TRIP_DETAILS_SHARED_PREFS)
    SharedPreferences provideMyTripTripDetailsSharedPreferences(final Context context) {
        return context.getSharedPreferences(MY_TRIP_TRIP_DETAILS_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Named(REALTIME_DATABASE_SHARED_PREFS)
    SharedPreferences providesRealtimeDatabaseSharedPreferences(final Context context) {
        return context.getSharedPreferences(REALTIME_DATABASE_SHARED_PREFS, Context.MODE_PRIVATE);
    }
}
