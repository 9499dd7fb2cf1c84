package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.AccountHelperFactory;
import com.quavalor.krisflyerdashboard.AccountPagerFactory;
import com.quavalor.krisflyerdashboard.AccountPreferenceFactory;
import com.quavalor.krisflyerdashboard.AccountSummaryFactory;
import com.quavalor.krisflyerdashboard.AccountViewFactory;
import com.quavalor.krisflyerdashboard.KfDashboardLibraryFactory;
import com.quavalor.krisflyerdashboard.KfDashboardServiceFactory;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.MilesRepositoryFactory;
import com.quavalor.krisflyerdashboard.MilesStatementFactory;
import com.quavalor.krisflyerdashboard.MilesViewFactory;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileRepositoryFactory;
import com.quavalor.krisflyerdashboard.ProfileViewFactory;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardDialog_MembersInjector;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.card.MembershipCardPresenter;
import com.quavalor.krisflyerdashboard.membershipcard.util.CardFormatter;
import com.quavalor.krisflyerdashboard.membershipcard.util.ECardProvider;
import com.quavalor.krisflyerdashboard.membershipcard.util.QrCodeGenerator;
import com.quavalor.krisflyerdashboard.membershipcard.util.TierChecker;
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsPresenter;
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardPresenter_MembersInjector;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider;
import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncher;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DateTextFormatter;
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerCardMapper;
import com.quavalor.krisflyerdashboard.pageview.account.pager.MastheadPagerAdapter;
import com.quavalor.krisflyerdashboard.pageview.account.pager.dashboardurls.DashboardUrls;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementRepository;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementTransactionSource;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.MilesDetailPresenterInjector;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.MilesStatementPresenter;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListAdapter;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragmentInjector;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfilePresenter;
import com.quavalor.krisflyerdashboard.pageview.profile.items.ProfileItemAdapter;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailCardMapper;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailDataSource;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailPresenter;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.ProfileDetailPresenterInjector;
import com.quavalor.krisflyerdashboard.a.ApiBaseUrlProvider;
import com.quavalor.krisflyerdashboard.a.KfDashboardUrlBuilder;
import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KfDashboardService;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * App-wide Dagger component. Each nested Builder and Impl pair serves one fragment type. Builders
 * collect the fragment through seedInstance. Impls build that fragment's dependencies from the
 * shared providers and helpers held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields and appModule are not final and are not set in any constructor shown here.
   * Every subcomponent reads them when it injects, so they must be assigned before the first
   * fragment is injected, or injection fails with a NullPointerException.
   */
  private Provider<MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private AppModule appModule;

  private final class MilesStatementFragmentSubcomponentBuilder
      extends MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder {
    private StatementFragment seedInstance;

    @Override
    public MilesDetailFragmentModule.MilesDetailFragmentSubcomponent build() {
      // An unset seed is the only way to reach this error. seedInstance rejects null through
      // Preconditions.checkNotNull, so build either sees a real fragment or throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(StatementFragment.class.getCanonicalName() + " must be set");
      }
      return new MilesStatementFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatementFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MilesStatementFragmentSubcomponentImpl
      implements MilesDetailFragmentModule.MilesDetailFragmentSubcomponent {
    /**
     * The builder is taken but not read. The seeded fragment is not kept, and inject receives the
     * instance again.
     */
    private MilesStatementFragmentSubcomponentImpl(MilesStatementFragmentSubcomponentBuilder builder) {}

    private MilesStatementTransactionSource getMilesStatementFactory() {
      // A fresh transaction source is wrapped around the storage each time the presenter is built.
      return MilesStatementFactory.create(
          DaggerAppComponent.this.milesStatementInMemoryStorageProvider.get());
    }

    private MilesStatementRepository getMilesStatementProvider() {
      return MilesRepositoryFactory.create(
          DaggerAppComponent.this.getMslKrisFlyerProfileService(),
          DaggerAppComponent.this.getAuthenticationRepository());
    }

    private MilesStatementPresenter getMilesStatementPresenter() {
      // The in-memory storage is read from the same provider twice, once inside
      // getMilesStatementFactory and once here. The factory and the presenter share one storage
      // object only when that provider hands back a single instance.
      return new MilesStatementPresenter(
          getMilesStatementFactory(),
          getMilesStatementProvider(),
          DaggerAppComponent.this.milesStatementInMemoryStorageProvider.get(),
          DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
          DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(StatementFragment instance) {
      injectMilesStatementFragment(instance);
    }

    /**
     * Each injection builds a new presenter and new list adapter, so two injections of the same
     * fragment do not share them. The instance is returned unchanged after its members are set.
     */
    private StatementFragment injectMilesStatementFragment(StatementFragment instance) {
      MilesDetailPresenterInjector.injectPresenter(instance, getMilesStatementPresenter());
      MilesDetailPresenterInjector.injectNetworkConnectivityUtil(
          instance, DaggerAppComponent.this.provideNetworkConnectivityUtilProvider.get());
      // A new AlertDialogFactory is made per injection, not shared across fragments.
      MilesDetailPresenterInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      MilesDetailPresenterInjector.injectMilesInteractor(
          instance, MilesViewFactory.provideMilesViewChecked());
      MilesDetailPresenterInjector.injectMilesDetailHelper(
          instance, new MilesStatementListAdapter());
      return instance;
    }
  }

  private final class MembershipCardDetailsFragmentSubcomponentBuilder
      extends MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder {
    private MoreDetailsFragment seedInstance;

    @Override
    public MembershipCardDialogModule.MembershipCardDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MoreDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new MembershipCardDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MembershipCardDetailsFragmentSubcomponentImpl
      implements MembershipCardDialogModule.MembershipCardDialogSubcomponent {
    private MembershipCardDetailsFragmentSubcomponentImpl(
        MembershipCardDetailsFragmentSubcomponentBuilder builder) {}

    private MilesHelper getMilesHelper() {
      return AccountSummaryFactory.create(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    /**
     * A new ECardProvider is built on every call, so the details presenter and the card presenter
     * each get their own, over whatever getMembershipCardCacheProvider returns.
     */
    private ECardProvider getKrisFlyerECardRepository() {
      return new ECardProvider(DaggerAppComponent.this.getMembershipCardCacheProvider());
    }

    private DateTextFormatter getDateHelper() {
      return new DateTextFormatter(DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private MembershipCardDetailsPresenter getMembershipCardDetailsPresenter() {
      // The last two arguments are different objects. The first is this subcomponent's
      // DateTextFormatter, built from the settings preference provider. The second comes from the
      // outer component, reached through the DaggerAppComponent.this qualifier because the local
      // getDateHelper hides the outer one. Without the qualifier, the last argument would change.
      // Arguments are positional, so keep the order in step with the constructor.
      return new MembershipCardDetailsPresenter(
          new TierChecker(),
          getMilesHelper(),
          DaggerAppComponent.this.getDateFormatter(),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(
              DaggerAppComponent.this.appModule),
          getKrisFlyerECardRepository(),
          getDateHelper(),
          DaggerAppComponent.this.getDateHelper());
    }

    @Override
    public void inject(MoreDetailsFragment instance) {
      injectMembershipCardDetailsFragment(instance);
    }

    private MoreDetailsFragment injectMembershipCardDetailsFragment(MoreDetailsFragment instance) {
      // Only the presenter is set on this fragment. No dialog factory or connectivity helper is
      // injected here.
      MembershipCardPresenter_MembersInjector.injectPresenter(
          instance, getMembershipCardDetailsPresenter());
      return instance;
    }
  }

  private final class MembershipCardFragmentSubcomponentBuilder
      extends MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder {
    private MembershipCardFragment seedInstance;

    @Override
    public MembershipCardDetailModule.MembershipCardDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MembershipCardFragment.class.getCanonicalName() + " must be set");
      }
      return new MembershipCardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembershipCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MembershipCardFragmentSubcomponentImpl
      implements MembershipCardDetailModule.MembershipCardDetailSubcomponent {
    private MembershipCardFragmentSubcomponentImpl(MembershipCardFragmentSubcomponentBuilder builder) {}

    /**
     * This is the same construction as in the details subcomponent. It is repeated because each
     * Impl has its own private getters.
     */
    private ECardProvider getKrisFlyerECardRepository() {
      return new ECardProvider(DaggerAppComponent.this.getMembershipCardCacheProvider());
    }

    private MembershipCardPresenter getMembershipCardFragmentPresenter() {
      // The membership card cache reaches this presenter twice: once wrapped in the ECardProvider
      // and once directly. The date provider and the composite disposable are taken from appModule
      // on every call. All sixteen arguments are positional, so any change to the presenter's
      // constructor must be matched here in the same order.
      return new MembershipCardPresenter(
          new CardFormatter(),
          DaggerAppComponent.this.getDateFormatter(),
          new TierChecker(),
          new QrCodeGenerator(),
          getKrisFlyerECardRepository(),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(
              DaggerAppComponent.this.appModule),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule),
          DaggerAppComponent.this.getMembershipCardCacheProvider(),
          DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
          DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(),
          DaggerAppComponent.this.getMembershipCardProvider(),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          DaggerAppComponent.this.getDateHelper(),
          DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(),
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(),
          DaggerAppComponent.this.getUidStoreImpl());
    }

    @Override
    public void inject(MembershipCardFragment instance) {
      injectMembershipCardFragment(instance);
    }

    private MembershipCardFragment injectMembershipCardFragment(MembershipCardFragment instance) {
      // The presenter is set before the dialog factory. Each injection gets a new presenter and
      // factory.
      MembershipCardDialog_MembersInjector.injectPresenter(
          instance, getMembershipCardFragmentPresenter());
      MembershipCardDialog_MembersInjector.injectAlertDialogFactory(
          instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentBuilder
      extends KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public KrisFlyerProfileModule.KrisFlyerProfileSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ProfileFragmentSubcomponentImpl
      implements KrisFlyerProfileModule.KrisFlyerProfileSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

    /**
     * The API base URL provider is rebuilt from appModule's MSL configuration on every call.
     * Subcomponents do not share one.
     */
    private ApiBaseUrlProvider getWebViewApiConfiguration() {
      return new ApiBaseUrlProvider(
          AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(
              DaggerAppComponent.this.appModule));
    }

    /**
     * Built from the base URL provider, the settings preferences store and the profile cache. The
     * argument order must match the KfDashboardUrlBuilder constructor.
     */
    private KfDashboardUrlBuilder getKrisFlyerDeepLinkProvider() {
      return new KfDashboardUrlBuilder(
          getWebViewApiConfiguration(),
          DaggerAppComponent.this.getSettingsPreferencesStore(),
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider());
    }

    /**
     * Wraps the shared feature flag config. A new wrapper is made per presenter.
     */
    private KrisFlyerDashboardFeatureFlagImpl getKrisFlyerDashboardFeatureFlagImpl() {
      return new KrisFlyerDashboardFeatureFlagImpl(
          DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    private ProfilePresenter getProfilePresenter() {
      // The composite disposable is taken from appModule each time, so every ProfilePresenter gets
      // the one returned for that call.
      return new ProfilePresenter(
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule),
          getKrisFlyerDeepLinkProvider(),
          DaggerAppComponent.this.providesAuthenticationProvider.get(),
          getKrisFlyerDashboardFeatureFlagImpl());
    }

    private ProfileItemAdapter getProfileTabListAdapter() {
      // The adapter is built with the context from the shared context provider.
      return new ProfileItemAdapter(DaggerAppComponent.this.providesContextProvider.get());
    }

    @Override
    public void inject(ProfileFragment instance) {
      injectProfileFragment(instance);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // The presenter and adapter are rebuilt on each injection. The menu provider and dialog
      // factory are also new per fragment.
      ProfileFragmentInjector.injectPresenter(instance, getProfilePresenter());
      ProfileFragmentInjector.injectProfileTabListAdapter(instance, getProfileTabListAdapter());
      ProfileFragmentInjector.injectDashboardPageView(instance, new DashboardMenuProvider());
      ProfileFragmentInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements AccountActivityModule.AccountActivitySubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {}

    private SmsLauncher getPpsConnectClick() {
      // The SmsLauncher is created from the shared context through AccountViewFactory. It then
      // feeds the masthead pager adapter.
      return AccountViewFactory.provideAccountView(DaggerAppComponent.this.providesContextProvider.get());
    }

    private MastheadPagerAdapter getAccountDialsPageAdapter() {
      return new MastheadPagerAdapter(getPpsConnectClick());
    }

    private MilesHelper getMilesHelper() {
      return AccountSummaryFactory.create(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private ApiBaseUrlProvider getWebViewApiConfiguration() {
      return new ApiBaseUrlProvider(
          AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(
              DaggerAppComponent.this.appModule));
    }

    private DashboardUrls getRewardsDeepLinkProvider() {
      return new DashboardUrls(
          getWebViewApiConfiguration(),
          DaggerAppComponent.this.getSettingsPreferencesStore(),
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider());
    }

    private KrisFlyerDashboardFeatureFlagImpl getKrisFlyerDashboardFeatureFlagImpl() {
      return new KrisFlyerDashboardFeatureFlagImpl(
          DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    private KrisFlyerCardMapper getAccountPagerItemFactory() {
      // Takes the miles helper, the preference and helper factories, the rewards URL builder and
      // the feature flag wrapper in this positional order. The order must match
      // AccountPagerFactory.create.
      return AccountPagerFactory.create(
          getMilesHelper(),
          AccountPreferenceFactory.create(),
          AccountHelperFactory.create(),
          getRewardsDeepLinkProvider(),
          getKrisFlyerDashboardFeatureFlagImpl());
    }

    private KfDashboardLibrary getKfDashboardLibrary() {
      // The dashboard library is made from the shared Retrofit instance. The service in turn wraps
      // that library.
      return KfDashboardLibraryFactory.create(DaggerAppComponent.this.providesRetrofitProvider.get());
    }

    private KfDashboardService getKfDashboardService() {
      return KfDashboardServiceFactory.create(getKfDashboardLibrary());
    }
  }

  private final class FingerprintDialogFragmentSubcomponentBuilder
      extends FingerprintDialogModule.FingerprintDialogSubcomponent.Builder {
    private FingerprintDialogFragment seedInstance;

    @Override
    public void seedInstance(FingerprintDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PersonalDetailFragmentSubcomponentBuilder
      extends ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder {
    private PersonalDetailFragment seedInstance;

    @Override
    public ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonalDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new PersonalDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PersonalDetailFragmentSubcomponentImpl
      implements ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent {
    private PersonalDetailFragmentSubcomponentImpl(PersonalDetailFragmentSubcomponentBuilder builder) {}

    private PersonalDetailCardMapper getPersonalDetailFactory() {
      // Combines the date formatter, settings preferences and country converter into the personal
      // detail card mapper.
      return ProfileViewFactory.provideProfileView(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          DaggerAppComponent.this.getSaaCountryConverter());
    }

    private ApiBaseUrlProvider getWebViewApiConfiguration() {
      return new ApiBaseUrlProvider(
          AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(
              DaggerAppComponent.this.appModule));
    }

    private KfDashboardUrlBuilder getKrisFlyerDeepLinkProvider() {
      return new KfDashboardUrlBuilder(
          getWebViewApiConfiguration(),
          DaggerAppComponent.this.getSettingsPreferencesStore(),
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider());
    }

    private PersonalDetailDataSource getPersonalDetailProvider() {
      // Uses the same profile service and authentication repository inputs as the miles
      // repository, through a different factory.
      return ProfileRepositoryFactory.create(
          DaggerAppComponent.this.getMslKrisFlyerProfileService(),
          DaggerAppComponent.this.getAuthenticationRepository());
    }

    private PersonalDetailPresenter getPersonalDetailPresenter() {
      // Eight positional arguments, including the profile cache and uid store. Keep the order
      // matched to the PersonalDetailPresenter constructor.
      return new PersonalDetailPresenter(
          getPersonalDetailFactory(),
          getKrisFlyerDeepLinkProvider(),
          getPersonalDetailProvider(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule),
          DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(),
          DaggerAppComponent.this.krisFlyerLoginHelperProvider.get(),
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(),
          DaggerAppComponent.this.getUidStoreImpl());
    }

    @Override
    public void inject(PersonalDetailFragment instance) {
      injectPersonalDetailFragment(instance);
    }

    private PersonalDetailFragment injectPersonalDetailFragment(PersonalDetailFragment instance) {
      // Each injection builds a new presenter and dialog factory. The connectivity helper comes
      // from the shared provider.
      ProfileDetailPresenterInjector.injectPresenter(instance, getPersonalDetailPresenter());
      ProfileDetailPresenterInjector.injectNetworkConnectivityUtil(
          instance, DaggerAppComponent.this.provideNetworkConnectivityUtilProvider.get());
      ProfileDetailPresenterInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }
}
