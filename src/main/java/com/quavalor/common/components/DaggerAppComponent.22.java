package com.quavalor.common.components;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.baseui.webview.LanguageUrlFormatter_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.AuthenticationProvider;
import com.quavalor.krisflyer.ui.login.ForceRefreshManager;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity_MembersInjector;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginModule;
import com.quavalor.krisflyer.ui.login.LoginExpiredModule;
import com.quavalor.krisflyer.ui.login.LoginModule;
import com.quavalor.krisflyer.ui.login.LoginPresenterImpl;
import com.quavalor.krisflyer.ui.login.SingletonLoginSupportHelperFactory;
import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper_Factory;
import com.quavalor.krisflyer.ui.login.verification.LoginVerificationPresenter;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity_MembersInjector;
import com.quavalor.krisflyerdashboard.AboutQualificationActivityModule;
import com.quavalor.krisflyerdashboard.KfDashboardPresenter;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity_MembersInjector;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardModule;
import com.quavalor.krisflyerdashboard.MembershipCardModule;
import com.quavalor.krisflyerdashboard.MilesDetailModule;
import com.quavalor.krisflyerdashboard.ProfileDetailModule;
import com.quavalor.krisflyerdashboard.config.WebViewApiConfiguration;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationActivity;
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationActivityInjector;
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationPresenter;
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.helper.AboutFindOutMoreLinkHelper;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivityInjector;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileDetailActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: its provider fields and appModule are shared by every inner subcomponent, which
 * reach them through DaggerAppComponent.this, so one field value serves all activities injected
 * from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private AppModule appModule;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<FingerprintManagerInterface> providesFingerprintManagerProvider;

  private Provider<ThalesFormatDataManager> thalesFormatDataManagerProvider;

  private Provider<AuthenticationProvider> providesAuthenticationProvider;

  private final class LoginExpiredActivitySubcomponentImpl implements LoginExpiredModule.LoginExpiredSubcomponent {
    /**
     * The builder is accepted but nothing is kept from it; every dependency is looked up on the
     * enclosing component at injection time.
     */
    private LoginExpiredActivitySubcomponentImpl(LoginExpiredActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginExpiredActivity instance) {
      injectLoginExpiredActivity(instance);
    }

    /**
     * This uses the login activity's member injectors, so an expired-login screen gets the same
     * kind of presenter, dialog factory and log provider as KrisFlyerLoginActivity. Base-class
     * members are set before the screen's own members.
     */
    private LoginExpiredActivity injectLoginExpiredActivity(LoginExpiredActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisFlyerLoginActivity_MembersInjector.injectPresenter(instance, getKrisFlyerLoginPresenter());
      KrisFlyerLoginActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      KrisFlyerLoginActivity_MembersInjector.injectFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }
  }

  /**
   * The seed activity is kept only to gate build(); the subcomponent built from it reads nothing
   * back from this builder.
   */
  private final class LoginExpiredActivitySubcomponentBuilder extends LoginExpiredModule.LoginExpiredSubcomponent.Builder {
    private LoginExpiredActivity seedInstance;

    @Override
    public LoginExpiredModule.LoginExpiredSubcomponent build() {
      // build() is only allowed after seedInstance(); calling it first throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginExpiredActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginExpiredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginExpiredActivity instance) {
      // A null activity is rejected here rather than later in build(), so the builder never holds
      // an explicit null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects VerificationActivity for the LoginModule subcomponent. Its presenter is built fresh on
   * each injection.
   */
  private final class VerificationActivitySubcomponentImpl implements LoginModule.LoginSubcomponent {
    private VerificationActivitySubcomponentImpl(VerificationActivitySubcomponentBuilder builder) {
    }

    /**
     * A new presenter is built on every call. The composite disposable and API configuration come
     * straight from appModule each time, not from a cached provider. Whether the provider-backed
     * arguments are shared depends on their bindings.
     */
    private LoginVerificationPresenter getVerificationPresenter() {
      return new LoginVerificationPresenter(DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(), DaggerAppComponent.this.providesEncryptionProvider.get(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(), AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(DaggerAppComponent.this.appModule), AuthenticationExceptionMessageHelper_Factory.newAuthenticationExceptionMessageHelper(), DaggerAppComponent.this.getSettingsPreferencesStore(), DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(), DaggerAppComponent.this.getKrisFlyerProvider(), DaggerAppComponent.this.providesAuthenticationProvider.get(), SingletonLoginSupportHelperFactory.createLoginSupportHelperProvided());
    }

    @Override
    public void inject(VerificationActivity instance) {
      injectVerificationActivity(instance);
    }

    /**
     * Base-class members first, then the verification presenter and dialog factory. No log
     * provider is injected here, unlike the login screens.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      VerificationActivity_MembersInjector.injectPresenter(instance, getVerificationPresenter());
      VerificationActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class VerificationActivitySubcomponentBuilder extends LoginModule.LoginSubcomponent.Builder {
    private VerificationActivity seedInstance;

    @Override
    public LoginModule.LoginSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new VerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KrisFlyerLoginActivitySubcomponentImpl implements KrisFlyerLoginModule.KrisFlyerLoginSubcomponent {
    private KrisFlyerLoginActivitySubcomponentImpl(KrisFlyerLoginActivitySubcomponentBuilder builder) {
    }

    /**
     * The formatter reads the language from the settings preferences store fetched at this moment.
     * A store changed later only affects formatters built after that.
     */
    private LanguageUrlFormatter getLanguageUrlFormatter() {
      return LanguageUrlFormatter_Factory.newLanguageUrlFormatter(DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    /**
     * Returns a ForceRefreshManager over the trip store held by bindTripStoreProvider. Each call
     * wraps a new manager around whatever that provider yields.
     */
    private ForceRefreshManager getTripRefreshProvider() {
      return new ForceRefreshManager(DaggerAppComponent.this.bindTripStoreProvider.get());
    }

    /**
     * The constructor arguments are positional and must follow LoginPresenterImpl's parameter
     * order. Two arguments of the same type swapped here would still compile but wire the wrong
     * object. Each call builds a new presenter, URL formatter and refresh manager.
     */
    private LoginPresenterImpl getKrisFlyerLoginPresenter() {
      return new LoginPresenterImpl(DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(), DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(DaggerAppComponent.this.appModule), DaggerAppComponent.this.providesFingerprintManagerProvider.get(), DaggerAppComponent.this.providesEncryptionProvider.get(), DaggerAppComponent.this.getMembershipCardCacheProvider(), getLanguageUrlFormatter(), getTripRefreshProvider(), AuthenticationExceptionMessageHelper_Factory.newAuthenticationExceptionMessageHelper(), DaggerAppComponent.this.getSettingsPreferencesStore(), SingletonLoginSupportHelperFactory.createLoginSupportHelperProvided(), DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(), DaggerAppComponent.this.providesAuthenticationProvider.get(), DaggerAppComponent.this.getKrisFlyerProvider(), DaggerAppComponent.this.getMembershipCardProvider(), DaggerAppComponent.this.getUidStoreImpl());
    }

    @Override
    public void inject(KrisFlyerLoginActivity instance) {
      injectKrisFlyerLoginActivity(instance);
    }

    /**
     * Each injection gets its own presenter and a new AlertDialogFactory, so two instances of this
     * activity never share them.
     */
    private KrisFlyerLoginActivity injectKrisFlyerLoginActivity(KrisFlyerLoginActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisFlyerLoginActivity_MembersInjector.injectPresenter(instance, getKrisFlyerLoginPresenter());
      KrisFlyerLoginActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      KrisFlyerLoginActivity_MembersInjector.injectFirebaseLogProvider(instance, DaggerAppComponent.this.firebaseLogProvider.get());
      return instance;
    }
  }

  private final class KrisFlyerLoginActivitySubcomponentBuilder extends KrisFlyerLoginModule.KrisFlyerLoginSubcomponent.Builder {
    private KrisFlyerLoginActivity seedInstance;

    @Override
    public KrisFlyerLoginModule.KrisFlyerLoginSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KrisFlyerLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisFlyerLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisFlyerLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MilesDetailActivitySubcomponentImpl implements MilesDetailModule.MilesDetailSubcomponent {
    private MilesDetailActivitySubcomponentImpl(MilesDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MilesDetailActivity instance) {
      injectMilesDetailActivity(instance);
    }

    /**
     * The fragment injector comes from the root component, so fragments hosted by this screen are
     * injected from the same shared bindings.
     */
    private MilesDetailActivity injectMilesDetailActivity(MilesDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      MilesDetailActivityInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MilesDetailActivitySubcomponentBuilder extends MilesDetailModule.MilesDetailSubcomponent.Builder {
    private MilesDetailActivity seedInstance;

    @Override
    public MilesDetailModule.MilesDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MilesDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MilesDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MilesDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ProfileDetailActivitySubcomponentImpl implements ProfileDetailModule.ProfileDetailSubcomponent {
    private ProfileDetailActivitySubcomponentImpl(ProfileDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileDetailActivity instance) {
      injectProfileDetailActivity(instance);
    }

    /**
     * Same wiring as the miles detail screen: base members plus the root fragment injector, with
     * no presenter of its own.
     */
    private ProfileDetailActivity injectProfileDetailActivity(ProfileDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ProfileDetailActivityInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ProfileDetailActivitySubcomponentBuilder extends ProfileDetailModule.ProfileDetailSubcomponent.Builder {
    private ProfileDetailActivity seedInstance;

    @Override
    public ProfileDetailModule.ProfileDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MembershipCardActivitySubcomponentImpl implements MembershipCardModule.MembershipCardSubcomponent {
    private MembershipCardActivitySubcomponentImpl(MembershipCardActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MembershipCardActivity instance) {
      injectMembershipCardActivity(instance);
    }

    /**
     * The member injector is written fully qualified at the call site. Only base members and the
     * root fragment injector are set.
     */
    private MembershipCardActivity injectMembershipCardActivity(MembershipCardActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MembershipCardActivitySubcomponentBuilder extends MembershipCardModule.MembershipCardSubcomponent.Builder {
    private MembershipCardActivity seedInstance;

    @Override
    public MembershipCardModule.MembershipCardSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MembershipCardActivity.class.getCanonicalName() + " must be set");
      }
      return new MembershipCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembershipCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AboutQualificationActivitySubcomponentImpl implements AboutQualificationActivityModule.AboutQualificationActivitySubcomponent {
    private AboutQualificationActivitySubcomponentImpl(AboutQualificationActivitySubcomponentBuilder builder) {
    }

    /**
     * Wraps the API configuration that appModule returns on each call, so every injection gets its
     * own configuration object.
     */
    private WebViewApiConfiguration getWebViewApiConfiguration() {
      return new WebViewApiConfiguration(AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(DaggerAppComponent.this.appModule));
    }

    private AboutFindOutMoreLinkHelper getAboutFindOutMoreLinkHelper() {
      return new AboutFindOutMoreLinkHelper(getWebViewApiConfiguration(), DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    /**
     * Builds the presenter chain: API configuration, then link helper with the settings store,
     * then presenter with the static qualification helper. All of it is rebuilt for each injected
     * activity.
     */
    private AboutQualificationPresenter getAboutQualificationPresenter() {
      return new AboutQualificationPresenter(KrisFlyerDashboardModule.providesQualificationHelper(), getAboutFindOutMoreLinkHelper());
    }

    @Override
    public void inject(AboutQualificationActivity instance) {
      injectAboutQualificationActivity(instance);
    }

    private AboutQualificationActivity injectAboutQualificationActivity(AboutQualificationActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      AboutQualificationActivityInjector.injectPresenter(instance, getAboutQualificationPresenter());
      return instance;
    }
  }

  private final class AboutQualificationActivitySubcomponentBuilder extends AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder {
    private AboutQualificationActivity seedInstance;

    @Override
    public AboutQualificationActivityModule.AboutQualificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutQualificationActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutQualificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutQualificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KrisFlyerDashboardActivitySubcomponentImpl implements KrisFlyerDashboardActivityModule.KrisFlyerDashboardActivitySubcomponent {
    private KrisFlyerDashboardActivitySubcomponentImpl(KrisFlyerDashboardActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(KrisFlyerDashboardActivity instance) {
      injectKrisFlyerDashboardActivity(instance);
    }

    /**
     * A new KfDashboardPresenter with no dependencies is created per injection. The fragment
     * injector lets the dashboard's fragments be injected from the root.
     */
    private KrisFlyerDashboardActivity injectKrisFlyerDashboardActivity(KrisFlyerDashboardActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisFlyerDashboardActivity_MembersInjector.injectPresenter(instance, new KfDashboardPresenter());
      KrisFlyerDashboardActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class KrisFlyerDashboardActivitySubcomponentBuilder extends KrisFlyerDashboardActivityModule.KrisFlyerDashboardActivitySubcomponent.Builder {
    private KrisFlyerDashboardActivity seedInstance;

    @Override
    public KrisFlyerDashboardActivityModule.KrisFlyerDashboardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KrisFlyerDashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisFlyerDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisFlyerDashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ThalesAudioSubtitleActivitySubcomponentImpl implements ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent {

    private ThalesAudioSubtitleActivitySubcomponentImpl(ThalesAudioSubtitleActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ThalesAudioSubtitleActivity instance) {
      injectThalesAudioSubtitleActivity(instance);
    }

    /**
     * This screen receives only the base-class members; nothing Thales-specific is injected.
     */
    private ThalesAudioSubtitleActivity injectThalesAudioSubtitleActivity(ThalesAudioSubtitleActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }
  }

  private final class ThalesAudioSubtitleActivitySubcomponentBuilder extends ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent.Builder {
    private ThalesAudioSubtitleActivity seedInstance;

    @Override
    public ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThalesAudioSubtitleActivity.class.getCanonicalName() + " must be set");
      }
      return new ThalesAudioSubtitleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThalesAudioSubtitleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ThalesPlaylistSeeAllActivitySubcomponentImpl implements ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent {
    private Provider<ThalesPlaylistRepository> thalesPlaylistRepositoryProvider;

    private Provider<ThalesPlaylistPresenter> thalesPlaylistPresenterProvider;

    private ThalesPlaylistSeeAllActivitySubcomponentImpl(ThalesPlaylistSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each view-model factory wraps the format data manager obtained from the root provider at
     * call time.
     */
    private ThalesMediaListViewModelFactory getThalesMediaListViewModelFactory() {
      return new ThalesMediaListViewModelFactory(DaggerAppComponent.this.thalesFormatDataManagerProvider.get());
    }

    /**
     * Every adapter gets a fresh view-model factory; adapters never share one.
     */
    private ThalesMediaListAdapter getThalesMediaListAdapter() {
      return new ThalesMediaListAdapter(getThalesMediaListViewModelFactory());
    }
  }
}
