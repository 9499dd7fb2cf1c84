package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.AccountEncryptionFactory;
import com.quavalor.krisflyerdashboard.AccountPreferenceFactory;
import com.quavalor.krisflyerdashboard.AccountPresenterFactory;
import com.quavalor.krisflyerdashboard.DashboardRepositoryFactory;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardRepository;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.a.ApiBaseUrlProvider;
import com.quavalor.krisflyerdashboard.a.KfDashboardUrlBuilder;
import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider;
import com.quavalor.krisflyerdashboard.pageview.account.AccountActivity_MembersInjector;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountPresenterImpl;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DashboardCache;
import com.quavalor.krisflyerdashboard.pageview.account.tier.KfProfileBuilder;
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceResolver;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragmentInjector;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesPresenter;
import com.quavalor.krisflyerdashboard.pageview.miles.items.MilesItemAdapter;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.MoreMenuFragment_MembersInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.MoreMenuPresenter;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.inbox.InboxFragmentMembersInjector;
import com.quavalor.moremenu.inbox.InboxManager;
import com.quavalor.moremenu.inbox.InboxPresenter;
import com.quavalor.moremenu.inbox.provider.InboxViewModelMapper;
import com.quavalor.moremenu.list.MoreMenuItemFactory;
import com.quavalor.moremenu.list.support.MoreMenuPriorityMagazineHelper;
import com.quavalor.moremenu.settings.LocaleDropdownMapper;
import com.quavalor.moremenu.settings.MyTripsLocalDataManager;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.moremenu.settings.SettingsFragment_MembersInjector;
import com.quavalor.moremenu.settings.SettingsPresenterImpl;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment_MembersInjector;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningPresenter;
import com.quavalor.seatmap.support.AisleValidator_Factory;
import com.quavalor.seatmap.support.ColumnHeaderViewModelFactory;
import com.quavalor.ui.ArrayAdapterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each fragment type gets a builder and subcomponent pair; every
 * subcomponent reads the shared Provider fields below through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the static proxy methods, which call the AppModule method on every request. Nothing
   * returned that way is cached here.
   */
  private AppModule appModule;

  /**
   * Subcomponents call get() on these fields each time they build an object, so all of them must
   * be assigned before any subcomponent is built. A field still null at that point fails with a
   * NullPointerException on first injection.
   */
  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<Context> providesContextProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private Provider<SeatMapDataProvider> seatMapDataProvider;

  private Provider<FingerprintManagerInterface> providesFingerprintManagerProvider;

  private Provider<InboxManager> providesInboxProvider;

  private Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  /**
   * Builds the AccountFragment object graph. Nothing is cached, so each getter builds fresh
   * objects on every call, and so does each inject.
   */
  private final class AccountFragmentSubcomponentImpl implements AccountActivityModule.AccountActivitySubcomponent {

    /**
     * The builder is used only to reach this constructor; none of its state is kept.
     */
    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {
    }

    /**
     * The repository takes the authentication repository from the outer component, so it shares
     * whatever scope that object has there.
     */
    private KrisFlyerDashboardRepository getDynamicStatementProvider() {
      return DashboardRepositoryFactory.create(DaggerAppComponent.this.getAuthenticationRepository(), getKfDashboardService());
    }

    /**
     * The encryption provider comes from the outer Provider, while the persistent storage comes
     * from this subcomponent's getter.
     */
    private DashboardCache getKfDashboardCacheProvider() {
      return AccountEncryptionFactory.create(DaggerAppComponent.this.providesEncryptionProvider.get(), getKrisFlyerPersistentStorageImpl());
    }

    private KfProfileBuilder getProfileFactory() {
      return AccountPresenterFactory.provideAccountPresenter(getMilesHelper(), getKrisFlyerProfileCacheProvider());
    }

    /**
     * Arguments are positional and must follow the AccountPresenterImpl constructor's parameter
     * order. Swapping two arguments of the same type would still compile but would wire the wrong
     * object. getMilesHelper() and getKrisFlyerProfileCacheProvider() are each called here and
     * again inside the getters for other arguments, so the presenter and those collaborators may
     * not receive the same instance.
     */
    private AccountPresenterImpl getAccountPresenter() {
      return new AccountPresenterImpl(
          new TierResourceResolver(), 
          AccountPreferenceFactory.provideAccountPreferences(), 
          getMilesHelper(), 
          getKrisFlyerPersistentStorageImpl(), 
          getAccountPagerItemFactory(), 
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), 
          getDynamicStatementProvider(), 
          getKrisFlyerProfileCacheProvider(), 
          DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(), 
          getKrisFlyerDashboardFeatureFlagImpl(), 
          getKfDashboardCacheProvider(), 
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(DaggerAppComponent.this.appModule), 
          getProfileFactory(), 
          getDateHelper(), 
          DaggerAppComponent.this.firebaseLogProvider.get(), 
          getKrisFlyerFeatureFlagImpl(), 
          DaggerAppComponent.this.getUidStoreImpl(), 
          DaggerAppComponent.this.providesAuthenticationProvider.get());
    }

    @Override
    public void inject(AccountFragment fragment) {
      // Fields are set only by this call. The fragment must call inject before it touches the
      // adapter, presenter, dialog factory or connectivity util.
      injectAccountFragment(fragment);
    }

    /**
     * Returns the same instance it was given, with all four members set.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountActivity_MembersInjector.injectAdapter(instance, getAccountDialsPageAdapter());
      AccountActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
      // A new AlertDialogFactory is created for each injection, not shared across fragments.
      AccountActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      AccountActivity_MembersInjector.injectNetworkConnectivityUtil(instance, DaggerAppComponent.this.provideNetworkConnectivityUtilProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent builder. seedInstance must be called with a non-null fragment before build().
   */
  private final class AccountFragmentSubcomponentBuilder extends AccountActivityModule.AccountActivitySubcomponent.Builder {
    private AccountFragment seedInstance;

    @Override
    public AccountActivityModule.AccountActivitySubcomponent build() {
      // Fails fast when build() runs before seedInstance(). The exception message carries the
      // fragment class name to show which binding was missed.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountFragment fragment) {
      // A null fragment is rejected here, at seed time, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds the MilesFragment object graph. Like the other subcomponents, it creates new objects on
   * every getter call.
   */
  private final class MilesFragmentSubcomponentImpl implements MilesActivityModule.MilesActivitySubcomponent {
    private MilesFragmentSubcomponentImpl(MilesFragmentSubcomponentBuilder builder) {
    }

    /**
     * The MSL API configuration is read from AppModule on every call, so the URL builder always
     * wraps whatever the module currently returns.
     */
    private ApiBaseUrlProvider getWebViewApiConfiguration() {
      return new ApiBaseUrlProvider(AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(DaggerAppComponent.this.appModule));
    }

    private KfDashboardUrlBuilder getKrisFlyerDeepLinkProvider() {
      return new KfDashboardUrlBuilder(getWebViewApiConfiguration(), getSettingsPreferencesStore(), getKrisFlyerProfileCacheProvider());
    }

    /**
     * Each call wraps the shared config provider in a new flag object. getMilesPresenter therefore
     * gets its own instance.
     */
    private KrisFlyerDashboardFeatureFlagImpl getKrisFlyerDashboardFeatureFlagImpl() {
      return new KrisFlyerDashboardFeatureFlagImpl(DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    private MilesPresenter getMilesPresenter() {
      return new MilesPresenter(getKrisFlyerDeepLinkProvider(), getKrisFlyerDashboardFeatureFlagImpl());
    }

    /**
     * Uses the Context from the outer component's Provider, not the fragment, so the adapter's
     * context is whatever providesContextProvider supplies.
     */
    private MilesItemAdapter getMilesTabListAdapter() {
      return new MilesItemAdapter(DaggerAppComponent.this.providesContextProvider.get());
    }

    @Override
    public void inject(MilesFragment fragment) {
      injectMilesFragment(fragment);
    }

    /**
     * Sets presenter, item adapter and page view. The fragment must not use them before this runs.
     */
    private MilesFragment injectMilesFragment(MilesFragment instance) {
      MilesFragmentInjector.setPresenter(instance, getMilesPresenter());
      MilesFragmentInjector.setItemAdapter(instance, getMilesTabListAdapter());
      MilesFragmentInjector.setDashboardPageView(instance, new DashboardMenuProvider());
      return instance;
    }
  }

  private final class MilesFragmentSubcomponentBuilder extends MilesActivityModule.MilesActivitySubcomponent.Builder {
    private MilesFragment seedInstance;

    @Override
    public MilesActivityModule.MilesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MilesFragment.class.getCanonicalName() + " must be set");
      }
      return new MilesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MilesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds the MoreMenuFragment object graph.
   */
  private final class MoreMenuFragmentSubcomponentImpl
      implements MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent {
    private MoreMenuFragmentSubcomponentImpl(MoreMenuFragmentSubcomponentBuilder builder) {
    }

    /**
     * A separate flag object from the one built in SettingsFragmentSubcomponentImpl. Both wrap the
     * same config provider.
     */
    private MoreMenuFeatureFlagImpl getMoreMenuFeatureFlagImpl() {
      return new MoreMenuFeatureFlagImpl(DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    private MoreMenuPriorityMagazineHelper getMoreMenuPriorityMagazineHelper() {
      return new MoreMenuPriorityMagazineHelper(getMoreMenuFeatureFlagImpl(), getKrisFlyerProfileCacheProvider());
    }

    /**
     * Menu item visibility depends on both the app-level flag and the magazine helper, which in
     * turn reads the KrisFlyer profile cache.
     */
    private MoreMenuItemFactory getMoreMenuItemFactory() {
      return new MoreMenuItemFactory(DaggerAppComponent.this.getAppFeatureFlagImpl(), getMoreMenuPriorityMagazineHelper());
    }

    private MoreMenuPresenter getMoreMenuPresenter() {
      // The CompositeDisposable comes from the AppModule method on every call. The unread count
      // session comes from the shared outer Provider.
      return new MoreMenuPresenter(AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), DaggerAppComponent.this.unreadMessageCountSessionProvider.get());
    }

    @Override
    public void inject(MoreMenuFragment fragment) {
      injectMoreMenuFragment(fragment);
    }

    /**
     * Sets four members, each freshly built except the Firebase log provider, which comes from the
     * outer Provider.
     */
    private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
      MoreMenuFragment_MembersInjector.injectMoreMenuItemFactory(instance, getMoreMenuItemFactory());
      MoreMenuFragment_MembersInjector.injectPresenter(instance, getMoreMenuPresenter());
      MoreMenuFragment_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      MoreMenuFragment_MembersInjector.injectFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }
  }

  private final class MoreMenuFragmentSubcomponentBuilder
      extends MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder {
    private MoreMenuFragment seedInstance;

    @Override
    public MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MoreMenuFragment.class.getCanonicalName() + " must be set");
      }
      return new MoreMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreMenuFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds the InboxFragment object graph.
   */
  private final class InboxFragmentSubcomponentImpl
      implements MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent {
    private InboxFragmentSubcomponentImpl(InboxFragmentSubcomponentBuilder builder) {
    }

    /**
     * The date provider is requested from AppModule on each call, as in the other subcomponents,
     * so this mapper and any presenter do not share one by construction here.
     */
    private InboxViewModelMapper getInboxViewModelFactory() {
      return new InboxViewModelMapper(getDateFormatter(), DaggerAppComponent.this.providesContextProvider.get(), AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(DaggerAppComponent.this.appModule), getSettingsPreferencesStore());
    }

    /**
     * Argument order must match the InboxPresenter constructor; the inbox manager and auth come
     * from outer Providers.
     */
    private InboxPresenter getInboxPresenter() {
      return new InboxPresenter(DaggerAppComponent.this.providesInboxProvider.get(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), getInboxViewModelFactory(), getKrisFlyerPersistentStorageImpl(), DaggerAppComponent.this.providesAuthenticationProvider.get());
    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
      InboxFragmentMembersInjector.setPresenter(instance, getInboxPresenter());
      InboxFragmentMembersInjector.setNetworkConnectivityUtil(instance, DaggerAppComponent.this.provideNetworkConnectivityUtilProvider.get());
      InboxFragmentMembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class InboxFragmentSubcomponentBuilder
      extends MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder {
    private InboxFragment seedInstance;

    @Override
    public MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InboxFragment.class.getCanonicalName() + " must be set");
      }
      return new InboxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InboxFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds the SettingsFragment object graph.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
    }

    private MoreMenuFeatureFlagImpl getMoreMenuFeatureFlagImpl() {
      return new MoreMenuFeatureFlagImpl(DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    private SaaLocaleProvider getSaaLocaleProvider() {
      return new SaaLocaleProvider(getJsonResourceLoader());
    }

    private LocaleDropdownMapper getLocaleViewModelFactory() {
      return new LocaleDropdownMapper(getSaaLocaleProvider(), getSettingsPreferencesStore());
    }

    /**
     * Wraps the trip store from the outer Provider in a new MyTripsLocalDataManager on each call.
     */
    private MyTripsLocalDataManager getTripRefreshProvider() {
      return new MyTripsLocalDataManager(DaggerAppComponent.this.bindTripStoreProvider.get());
    }

    /**
     * Twelve positional arguments that must follow the SettingsPresenterImpl constructor's
     * parameter order. Several come from outer Providers (login helper, fingerprint manager,
     * auth), the rest from getters.
     */
    private SettingsPresenterImpl getSettingsPresenter() {
      return new SettingsPresenterImpl(getPushProvider(), DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(), getMoreMenuFeatureFlagImpl(), DaggerAppComponent.this.providesFingerprintManagerProvider.get(), getLocaleViewModelFactory(), getKrisFlyerPersistentStorageImpl(), getSettingsPreferenceProvider(), getTripRefreshProvider(), getKrisFlyerFeatureFlagImpl(), getMyTripsCalendarSyncStore(), DaggerAppComponent.this.providesAuthenticationProvider.get(), getWorkManagerHelper());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * The alert dialog factory and the dialog factory are two separate AlertDialogFactory
     * instances, one per setter.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.setPresenter(instance, getSettingsPresenter());
      SettingsFragment_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      SettingsFragment_MembersInjector.setAdapterFactory(instance, new ArrayAdapterFactory());
      SettingsFragment_MembersInjector.setDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentBuilder
      extends MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds the EmergencyExitWarningFragment object graph. Its only member is the presenter.
   */
  private final class EmergencyExitWarningFragmentSubcomponentImpl
      implements SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent {
    private EmergencyExitWarningFragmentSubcomponentImpl(EmergencyExitWarningFragmentSubcomponentBuilder builder) {
    }

    private EmergencyExitWarningPresenter getEmergencyExitWarningPresenter() {
      // The unqualified seatMapDataProvider resolves to the outer component's field, because this
      // inner class declares none.
      return new EmergencyExitWarningPresenter(seatMapDataProvider.get());
    }

    @Override
    public void inject(EmergencyExitWarningFragment fragment) {
      injectEmergencyExitWarningFragment(fragment);
    }

    private EmergencyExitWarningFragment injectEmergencyExitWarningFragment(EmergencyExitWarningFragment instance) {
      EmergencyExitWarningFragment_MembersInjector.injectPresenter(instance, getEmergencyExitWarningPresenter());
      return instance;
    }
  }

  private final class EmergencyExitWarningFragmentSubcomponentBuilder
      extends SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder {
    private EmergencyExitWarningFragment seedInstance;

    @Override
    public SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EmergencyExitWarningFragment.class.getCanonicalName() + " must be set");
      }
      return new EmergencyExitWarningFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmergencyExitWarningFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * SeatSelectionFragment subcomponent.
   */
  private final class SeatSelectionFragmentSubcomponentImpl
      implements SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent {
    private SeatSelectionFragmentSubcomponentImpl(SeatSelectionFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new AisleValidator is created each time a column header factory is built.
     */
    private ColumnHeaderViewModelFactory getColumnHeaderViewModelFactory() {
      return new ColumnHeaderViewModelFactory(AisleValidator_Factory.newAisleValidator());
    }

  }
}
