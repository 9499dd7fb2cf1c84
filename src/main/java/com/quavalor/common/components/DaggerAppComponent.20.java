package com.quavalor.common.components;
import android.app.Application;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivityMembersInjector;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationPresenter;
import com.quavalor.captureanddiscover.askforrecommendation.main.recommendation.AskForRecommendationRepository;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationActivityModule;
import com.quavalor.captureanddiscover.searchbyimage.main.PlaceOrEventDetailActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageCameraActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageInAppActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageInAppActivityMembersInjector;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImagePresenterImpl;
import com.quavalor.captureanddiscover.searchbyimage.main.mapper.PlaceOrEventMapper;
import com.quavalor.captureanddiscover.searchbyimage.main.mapper.SearchByImageRepository;
import com.quavalor.captureanddiscover.searchbyimage.di.PlaceOrEventDetailModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageCameraModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageInAppModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationActivity_MembersInjector;
import com.quavalor.foundation.FoundationModule_ContributeFoundationActivity;
import com.quavalor.foundation.FoundationPresenter;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.settings.LocaleDropdownMapper;
import com.quavalor.moremenu.settings.workmanager.EnqueueUpdateWorks;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.splashscreen.localisation.LocalisationPreferenceEditor;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity_MembersInjector;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationModule;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationPresenterImpl;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity_MembersInjector;
import com.quavalor.translator.assistant.main.LanguageAssistantFactory;
import com.quavalor.translator.assistant.main.LanguageAssistantPresenter;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;
import com.quavalor.ui.ArrayAdapterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each subcomponent below is a non-static inner class that reaches back through
 * DaggerAppComponent.this for appModule and the provider fields. Those fields must therefore be
 * non-null before any activity is injected, or the first get() or proxy call fails.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to the AppModule proxy methods on every call and never cached here. Each presenter and
   * repository asks the module again for its scheduler configuration or composite disposable.
   */
  private AppModule appModule;

  private Provider<Application> providesApplicationProvider;

  private Provider<com.quavalor.moremenu.inbox.InboxManager> providesInboxProvider;

  private Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  private Provider<BranchDeepLinkNavigationHelper> providesBranchDeeplinkNavigationHelperProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<SpeechService> provideTextToSpeechCloudServiceProvider;

  private Provider<TranslateService> provideTranslateCloudServiceProvider;

  private Provider<com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi>
      provideImageRecognitionServiceProvider;

  /**
   * Injector for AskForRecommendationActivity. Every inject call builds a new presenter,
   * repository, mapper and date formatter chain, because none of these helpers store what they
   * create.
   */
  private final class AskForRecommendationActivitySubcomponentImpl
      implements RecommendationActivityModule.RecommendationActivitySubcomponent {
    /**
     * The builder is accepted but never read, so the seeded activity is not passed to anything
     * this subcomponent builds. The seed only has to pass the null check in the builder's build().
     */
    private AskForRecommendationActivitySubcomponentImpl(
        AskForRecommendationActivitySubcomponentBuilder builder) {}

    private FareDealsDateFormatter getFareDealsDateFormatter() {
      return new FareDealsDateFormatter(
          getDateFormatter(), DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private PlaceOrEventMapper getEventOrPlaceConvertVMProvider() {
      return new PlaceOrEventMapper(getFareDealsDateFormatter());
    }

    private AskForRecommendationRepository getAskForRecommendationProvider() {
      // Argument order must match the AskForRecommendationRepository constructor. Unlike the
      // image-search repository, it takes no image recognition service and takes the
      // recommendation service in sixth position.
      return new AskForRecommendationRepository(
          DaggerAppComponent.this.getSettingsPreferencesStore(),
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(
              DaggerAppComponent.this.appModule),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          DaggerAppComponent.this.getPlacesRecognitionService(),
          getFareDealsListViewModelFactory(),
          DaggerAppComponent.this.getAskForRecommendationService(),
          getEventOrPlaceConvertVMProvider());
    }

    private AskForRecommendationPresenter getAskForRecommendationPresenter() {
      return new AskForRecommendationPresenter(
          getAskForRecommendationProvider(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(AskForRecommendationActivity activity) {
      injectAskForRecommendationActivity(activity);
    }

    private AskForRecommendationActivity injectAskForRecommendationActivity(
        AskForRecommendationActivity instance) {
      // Base-class members are injected before the subclass ones. The presenter is built during
      // this call, so its whole dependency chain is resolved at injection time, not when the
      // activity first uses it.
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      AskForRecommendationActivityMembersInjector.injectPresenter(
          instance, getAskForRecommendationPresenter());
      return instance;
    }
  }

  /**
   * The activity must be seeded before build(). A missing seed fails at build() with
   * IllegalStateException naming the activity class. A null seed fails earlier, inside
   * seedInstance, so a null is never reported as "not set".
   */
  private final class AskForRecommendationActivitySubcomponentBuilder
      extends RecommendationActivityModule.RecommendationActivitySubcomponent.Builder {
    private AskForRecommendationActivity seedInstance;

    @Override
    public RecommendationActivityModule.RecommendationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AskForRecommendationActivity.class.getCanonicalName() + " must be set");
      }
      return new AskForRecommendationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AskForRecommendationActivity instance) {
      // checkNotNull throws at seeding time, which keeps the two failure cases apart.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PlaceOrEventDetailActivity. It only fills the base-class members, so the activity
   * gets no presenter from this component.
   */
  private final class PlaceOrEventDetailActivitySubcomponentImpl
      implements PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent {
    private PlaceOrEventDetailActivitySubcomponentImpl(
        PlaceOrEventDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PlaceOrEventDetailActivity activity) {
      injectPlaceOrEventDetailActivity(activity);
    }

    private PlaceOrEventDetailActivity injectPlaceOrEventDetailActivity(
        PlaceOrEventDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }
  }

  private final class PlaceOrEventDetailActivitySubcomponentBuilder
      extends PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent
          .PlaceOrEventDetailSubcomponentBuilder {
    private PlaceOrEventDetailActivity seedInstance;

    @Override
    public PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlaceOrEventDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PlaceOrEventDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaceOrEventDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SearchByImageCameraActivity. Like the detail screen, only the base-class members
   * are set.
   */
  private final class SearchByImageCameraActivitySubcomponentImpl
      implements SearchByImageCameraModule.SearchByImageCameraSubcomponent {
    private SearchByImageCameraActivitySubcomponentImpl(
        SearchByImageCameraActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SearchByImageCameraActivity activity) {
      injectSearchByImageCameraActivity(activity);
    }

    private SearchByImageCameraActivity injectSearchByImageCameraActivity(
        SearchByImageCameraActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      return instance;
    }
  }

  private final class SearchByImageCameraActivitySubcomponentBuilder
      extends SearchByImageCameraModule.SearchByImageCameraSubcomponent
          .SearchByImageCameraSubcomponentBuilder {
    private SearchByImageCameraActivity seedInstance;

    @Override
    public SearchByImageCameraModule.SearchByImageCameraSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchByImageCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchByImageCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchByImageCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchByImageInAppActivitySubcomponentImpl
      implements SearchByImageInAppModule.SearchByImageInAppSubcomponent {
    private SearchByImageInAppActivitySubcomponentImpl(
        SearchByImageInAppActivitySubcomponentBuilder builder) {}

    private MoreMenuFeatureFlagImpl getMoreMenuFeatureFlagImpl() {
      // The feature-flag config provider is read on each call, so every list view-model factory
      // gets its own flag wrapper.
      return new MoreMenuFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    /**
     * This helper and the two after it repeat the ones in the recommendation subcomponent. A
     * change to how one screen builds its date formatter or mapper does not reach the other
     * screen.
     */
    private FareDealsListViewModelFactory getFareDealsListViewModelFactory() {
      return new FareDealsListViewModelFactory(
          new FareDealsTransformer(), new CabinClassCodeConverter(), getMoreMenuFeatureFlagImpl());
    }

    private FareDealsDateFormatter getFareDealsDateFormatter() {
      return new FareDealsDateFormatter(
          getDateFormatter(), DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private PlaceOrEventMapper getEventOrPlaceConvertVMProvider() {
      return new PlaceOrEventMapper(getFareDealsDateFormatter());
    }

    private SearchByImageRepository getSearchByImageProvider() {
      // The image recognition service comes first here. The rest follows the same order as the
      // recommendation repository, minus the recommendation service.
      return new SearchByImageRepository(
          provideImageRecognitionServiceProvider.get(),
          DaggerAppComponent.this.getSettingsPreferencesStore(),
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(
              DaggerAppComponent.this.appModule),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          DaggerAppComponent.this.getPlacesRecognitionService(),
          getFareDealsListViewModelFactory(),
          getEventOrPlaceConvertVMProvider());
    }

    private SearchByImagePresenterImpl getSearchByImagePresenter() {
      return new SearchByImagePresenterImpl(
          getSearchByImageProvider(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(SearchByImageInAppActivity activity) {
      injectSearchByImageInAppActivity(activity);
    }

    private SearchByImageInAppActivity injectSearchByImageInAppActivity(
        SearchByImageInAppActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      SearchByImageInAppActivityMembersInjector.injectPresenter(
          instance, getSearchByImagePresenter());
      return instance;
    }
  }

  private final class SearchByImageInAppActivitySubcomponentBuilder
      extends SearchByImageInAppModule.SearchByImageInAppSubcomponent
          .SearchByImageInAppSubcomponentBuilder {
    private SearchByImageInAppActivity seedInstance;

    @Override
    public SearchByImageInAppModule.SearchByImageInAppSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchByImageInAppActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchByImageInAppActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchByImageInAppActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for FoundationActivity. It also supplies the fragment injector from the parent
   * component, so fragments hosted here are injected through the app component.
   */
  private final class FoundationActivitySubcomponentImpl
      implements FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent {
    private FoundationActivitySubcomponentImpl(FoundationActivitySubcomponentBuilder builder) {}

    /**
     * get() is called on each provider at every injection. Whether the inbox, unread-count session
     * and deep-link helper are shared across screens depends on how those providers were built,
     * not on this method.
     */
    private FoundationPresenter getFoundationPresenter() {
      return new FoundationPresenter(
          providesInboxProvider.get(),
          DaggerAppComponent.this.getAppFeatureFlagImpl(),
          DaggerAppComponent.this.getOriginAirportFinder(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule),
          unreadMessageCountSessionProvider.get(),
          providesBranchDeeplinkNavigationHelperProvider.get());
    }

    @Override
    public void inject(FoundationActivity activity) {
      injectFoundationActivity(activity);
    }

    private FoundationActivity injectFoundationActivity(FoundationActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FoundationActivity_MembersInjector.injectFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FoundationActivity_MembersInjector.injectAlertDialogFactory(
          instance, new AlertDialogFactory());
      FoundationActivity_MembersInjector.injectLauncherActivityPushSubscriptionCallback(
          instance, DaggerAppComponent.this.getLauncherActivityPushSubscriptionCallback());
      FoundationActivity_MembersInjector.injectCheckInFeatureFlag(
          instance, DaggerAppComponent.this.getCheckInFeatureFlagImpl());
      // The presenter is built after the fragment injector, dialog factory, push callback and
      // check-in flag are set. Nothing here makes them depend on each other, so this order carries
      // no constraint.
      FoundationActivity_MembersInjector.injectPresenter(instance, getFoundationPresenter());
      // This handler comes from a second factory call, separate from the one that filled the
      // base-class field above. The two fields hold one object only if that factory returns a
      // shared instance.
      FoundationActivity_MembersInjector.injectStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FoundationActivity_MembersInjector.injectFirebaseLogProvider(instance, firebaseLogProvider.get());
      // The deep-link helper provider is read again here, apart from the read inside
      // getFoundationPresenter. The activity and its presenter hold the same helper only if that
      // provider hands back one instance.
      FoundationActivity_MembersInjector.injectBranchDeeplinkNavigationHelper(
          instance, providesBranchDeeplinkNavigationHelperProvider.get());
      return instance;
    }
  }

  private final class FoundationActivitySubcomponentBuilder
      extends FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.Builder {
    private FoundationActivity seedInstance;

    @Override
    public FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FoundationActivity.class.getCanonicalName() + " must be set");
      }
      return new FoundationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoundationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PreferenceLocalizationActivity. Locale data comes from the parent's JSON resource
   * loader through a new SaaLocaleProvider on every injection.
   */
  private final class PreferenceLocalizationActivitySubcomponentImpl
      implements PreferenceLocalizationModule.PreferenceLocalizationSubcomponent {
    private PreferenceLocalizationActivitySubcomponentImpl(
        PreferenceLocalizationActivitySubcomponentBuilder builder) {}

    private SaaLocaleProvider getSaaLocaleProvider() {
      return new SaaLocaleProvider(DaggerAppComponent.this.getJsonResourceLoader());
    }

    private LocaleDropdownMapper getLocaleViewModelFactory() {
      return new LocaleDropdownMapper(
          getSaaLocaleProvider(), DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    private EnqueueUpdateWorks getWorkManagerHelper() {
      // The helper is given the Application from the component's provider rather than the activity
      // being injected.
      return new EnqueueUpdateWorks(providesApplicationProvider.get());
    }

    private PreferenceLocalizationPresenterImpl getPreferenceLocalizationPresenter() {
      // Argument order must match the presenter constructor. LocalisationPreferenceEditor is
      // created here with no dependencies, so each presenter gets its own editor.
      return new PreferenceLocalizationPresenterImpl(
          DaggerAppComponent.this.getAppFeatureFlagImpl(),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          DaggerAppComponent.this.getSplashScreenNavigationImpl(),
          DaggerAppComponent.this.getAirportProvider(),
          new LocalisationPreferenceEditor(),
          getLocaleViewModelFactory(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule),
          getWorkManagerHelper());
    }

    @Override
    public void inject(PreferenceLocalizationActivity activity) {
      injectPreferenceLocalizationActivity(activity);
    }

    private PreferenceLocalizationActivity injectPreferenceLocalizationActivity(
        PreferenceLocalizationActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PreferenceLocalizationActivity_MembersInjector.injectPresenter(
          instance, getPreferenceLocalizationPresenter());
      PreferenceLocalizationActivity_MembersInjector.injectAdapterFactory(
          instance, new ArrayAdapterFactory());
      PreferenceLocalizationActivity_MembersInjector.injectAlertDialogFactory(
          instance, new AlertDialogFactory());
      // The Firebase log provider and deep-link helper come from parent providers. Sharing with
      // other screens follows the providers' own behaviour.
      PreferenceLocalizationActivity_MembersInjector.injectFirebaseLogProvider(instance, firebaseLogProvider.get());
      PreferenceLocalizationActivity_MembersInjector.injectBranchDeepLinkNavigationHelper(
          instance, providesBranchDeeplinkNavigationHelperProvider.get());
      return instance;
    }
  }

  private final class PreferenceLocalizationActivitySubcomponentBuilder
      extends PreferenceLocalizationModule.PreferenceLocalizationSubcomponent
          .PreferenceLocalizationSubcomponentBuilder {
    private PreferenceLocalizationActivity seedInstance;

    @Override
    public PreferenceLocalizationModule.PreferenceLocalizationSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreferenceLocalizationActivity.class.getCanonicalName() + " must be set");
      }
      return new PreferenceLocalizationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreferenceLocalizationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LanguageAssistantActivity. The translate and speech services come from
   * component-level provider fields, so they are read from the parent on each injection.
   */
  private final class LanguageAssistantActivitySubcomponentImpl
      implements LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent {
    private LanguageAssistantActivitySubcomponentImpl(
        LanguageAssistantActivitySubcomponentBuilder builder) {}

    private LanguageAssistantFactory getLanguageAssistantFactory() {
      // The translate service is passed before the speech service. Both are typed services, so
      // swapping them would not compile, but the settings store must stay last.
      return new LanguageAssistantFactory(
          provideTranslateCloudServiceProvider.get(),
          provideTextToSpeechCloudServiceProvider.get(),
          DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    private LanguageAssistantPresenter getLanguageAssistantPresenter() {
      return new LanguageAssistantPresenter(
          getLanguageAssistantFactory(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(
              DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(LanguageAssistantActivity activity) {
      injectLanguageAssistantActivity(activity);
    }

    private LanguageAssistantActivity injectLanguageAssistantActivity(
        LanguageAssistantActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      LanguageAssistantActivity_MembersInjector.injectPresenter(
          instance, getLanguageAssistantPresenter());
      LanguageAssistantActivity_MembersInjector.injectDialogFactory(
          instance, new AlertDialogFactory());
      // The connectivity helper is fetched from the parent provider on each injection, not kept by
      // the subcomponent.
      LanguageAssistantActivity_MembersInjector.injectNetworkConnectivityUtil(
          instance, provideNetworkConnectivityUtilProvider.get());
      // The settings preference provider is resolved again here, apart from any use inside the
      // presenter chain.
      LanguageAssistantActivity_MembersInjector.injectSettingsPreferenceProvider(
          instance, DaggerAppComponent.this.getSettingsPreferenceProvider());
      return instance;
    }
  }

  private final class LanguageAssistantActivitySubcomponentBuilder
      extends LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent
          .Builder {
    private LanguageAssistantActivity seedInstance;

    @Override
    public LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LanguageAssistantActivity.class.getCanonicalName() + " must be set");
      }
      return new LanguageAssistantActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguageAssistantActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
