package com.quavalor.common.components;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.ELibraryMainActivityInjector;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.persistence.MainActivityModule.MainActivitySubcomponent;
import com.quavalor.elibrary.catalogue.di.AllBooksFragmentModule.AllBooksFragmentSubcomponent;
import com.quavalor.elibrary.catalogue.di.DownloadFragmentModule.ELibraryDownloadFragmentSubcomponent;
import com.quavalor.elibrary.catalogue.di.ElibraryTabsFragmentModule.ElibraryTabsFragmentSubcomponent;
import com.quavalor.elibrary.catalogue.di.FavouritesFragmentModule.ELibraryFavouritesFragmentSubcomponent;
import com.quavalor.elibrary.catalogue.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.CataloguePresenterContract;
import com.quavalor.elibrary.catalogue.ItemsPresenterContract;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentMembersInjector;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment_MembersInjector;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory2;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector.SettingsCityPickerActivitySubcomponent;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector.SettingsLocationPickerActivitySubcomponent;
import com.quavalor.moremenu.settings.locale.city.AirportCityMapper_Factory;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity_MembersInjector;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerPresenter;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerPresenter_Factory;
import com.quavalor.moremenu.settings.locale.city.list.CityListAdapter;
import com.quavalor.moremenu.settings.locale.country.LocationPickerPresenter;
import com.quavalor.moremenu.settings.locale.country.LocationPickerPresenter_Factory;
import com.quavalor.moremenu.settings.locale.country.LocationPickerViewModelProvider_Factory;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity_MembersInjector;
import com.quavalor.moremenu.settings.locale.country.list.CountryListAdapter;
import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector.SeatSelectionActivitySubcomponent;
import com.quavalor.seatmap.SeatMapStateProvider;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.seatmap.SeatSelectionActivityPresenter;
import com.quavalor.seatmap.SeatSelectionActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The root component holds app-wide providers and appModule. Subcomponents reach these through the
 * enclosing instance. Each activity or fragment type has a builder that must be seeded before
 * build.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  private Provider<com.quavalor.elibrary.ELibraryFavouritesManager.FavouritesManager> eLibraryFavouritesManagerProvider;

  private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;

  private AppModule appModule;

  private Provider<SeatMapDataProvider> seatMapDataProvider;

  private Provider<SeatMapStateProvider> seatMapStateProvider;

  private final class ELibraryMainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private ELibraryMainActivity seedInstance;

    @Override
    public MainActivitySubcomponent build() {
      // build fails with an IllegalStateException naming the activity class unless seedInstance
      // was called first. seedInstance already rejects null through Preconditions.checkNotNull, so
      // reaching this branch means the seed call was skipped, not that null was passed.
      if (seedInstance == null) {
        throw new IllegalStateException(ELibraryMainActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponents are inner classes of this one, so they read its provider fields
   * directly. The All Books, Downloads and activity injections share providePresenterProvider, and
   * the Favourites fragment reads favouritesPresenterProvider. Changing how either field is set
   * changes what every e-library screen receives.
   */
  private final class ELibraryMainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<ItemsPresenterContract> favouritesPresenterProvider;

    private Provider<CataloguePresenterContract> provideRepositoryProvider;

    private Provider<CatalogueFragmentPresenter> providePresenterProvider;

    private Provider<ElibraryTabsFragment> elibraryTabsFragmentProvider;

    /**
     * The BaseActivity members are set before the e-library fields. Each injection builds its own
     * DisposableManager, so the activity and each of its fragments hold separate instances rather
     * than one shared manager.
     */
    private ELibraryMainActivity injectELibraryMainActivity(ELibraryMainActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ELibraryMainActivityInjector.injectFields(instance, elibraryTabsFragmentProvider.get());
      ELibraryMainActivityInjector.injectDisposableManager(instance, new DisposableManager());
      ELibraryMainActivityInjector.injectRepository(instance, provideRepositoryProvider.get());
      ELibraryMainActivityInjector.injectThemeManager(instance, eLibraryThemeManagerProvider.get());
      ELibraryMainActivityInjector.injectPresenter(instance, providePresenterProvider.get());
      ELibraryMainActivityInjector.injectAllBooksFragment(instance, getELibraryAllBooksFragment());
      ELibraryMainActivityInjector.injectFavouritesFragment(instance, getELibraryFavouritesFragment());
      ELibraryMainActivityInjector.injectDownloadFragment(instance, getELibraryDownloadFragment());
      // The fragment injector comes from this subcomponent, while the activity injector comes from
      // the root component.
      ELibraryMainActivityInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ELibraryMainActivityInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      ELibraryMainActivityInjector.injectBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
      return instance;
    }

    /**
     * This repeats the wiring of the download fragment subcomponent's own injector below. Keep the
     * two in step so the fragment gets the same members whichever path injects it.
     */
    private ELibraryDownloadFragment injectELibraryDownloadFragment(ELibraryDownloadFragment instance) {
      ELibraryDownloadFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
      ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
      ELibraryDownloadFragmentMembersInjector.setDatabaseManager(instance, eLibraryDownloadManagerProvider.get());
      ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(instance, eLibraryFavouritesManagerProvider.get());
      ELibraryDownloadFragmentMembersInjector.setPresenter(instance, providePresenterProvider.get());
      ELibraryDownloadFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
      return instance;
    }

    private final class ELibraryDownloadFragmentSubcomponentBuilder extends ELibraryDownloadFragmentSubcomponent.Builder {
      private ELibraryDownloadFragment seedInstance;

      @Override
      public ELibraryDownloadFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentImpl implements ELibraryDownloadFragmentSubcomponent {
      /**
       * Nothing from the builder is kept, so the seeded fragment is not stored. inject fills only
       * the fragment handed to it.
       */
      private ELibraryDownloadFragmentSubcomponentImpl(ELibraryDownloadFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryDownloadFragment instance) {
        injectELibraryDownloadFragment(instance);
      }

      private ELibraryDownloadFragment injectELibraryDownloadFragment(ELibraryDownloadFragment instance) {
        ELibraryDownloadFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        // The database manager slot takes the FavouritesEventBus provider and the download
        // database slot takes the favourites manager. Keep these pairings when editing, because
        // the provider field names do not line up with the setter names.
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(instance, eLibraryDownloadManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(instance, eLibraryFavouritesManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(instance, providePresenterProvider.get());
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
        return instance;
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentBuilder extends ELibraryFavouritesFragmentSubcomponent.Builder {
      private ELibraryFavouritesFragment seedInstance;

      @Override
      public ELibraryFavouritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryFavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryFavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryFavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentImpl implements ELibraryFavouritesFragmentSubcomponent {
      private ELibraryFavouritesFragmentSubcomponentImpl(ELibraryFavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryFavouritesFragment instance) {
        injectELibraryFavouritesFragment(instance);
      }

      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(ELibraryFavouritesFragment instance) {
        FavouritesFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        // This fragment gets its own DisposableManager, as every injection here does.
        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        FavouritesFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
        // Unlike All Books and Downloads, the Favourites fragment gets its presenter from
        // favouritesPresenterProvider, not providePresenterProvider.
        FavouritesFragmentMembersInjector.setPresenter(instance, favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
        return instance;
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentBuilder extends AllBooksFragmentSubcomponent.Builder {
      private ELibraryAllBooksFragment seedInstance;

      @Override
      public AllBooksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryAllBooksFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryAllBooksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryAllBooksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentImpl implements AllBooksFragmentSubcomponent {
      private ELibraryAllBooksFragmentSubcomponentImpl(ELibraryAllBooksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryAllBooksFragment instance) {
        injectELibraryAllBooksFragment(instance);
      }

      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(ELibraryAllBooksFragment instance) {
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
        ELibraryAllBooksFragmentMembersInjector.setPresenter(instance, providePresenterProvider.get());
        // All Books takes the same two providers as the download fragment, crosswise: the
        // favourites manager as database and the FavouritesEventBus provider as dao.
        ELibraryAllBooksFragmentMembersInjector.setDatabase(instance, eLibraryFavouritesManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(instance, eLibraryDownloadManagerProvider.get());
        return instance;
      }
    }

    private final class ElibraryTabsFragmentSubcomponentBuilder extends ElibraryTabsFragmentSubcomponent.Builder {
      private ElibraryTabsFragment seedInstance;

      @Override
      public ElibraryTabsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ElibraryTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ElibraryTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ElibraryTabsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ElibraryTabsFragmentSubcomponentImpl implements ElibraryTabsFragmentSubcomponent {
      private ElibraryTabsFragmentSubcomponentImpl(ElibraryTabsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ElibraryTabsFragment instance) {
        injectElibraryTabsFragment(instance);
      }

      /**
       * The child fragments come from the same getters that injectELibraryMainActivity uses. Any
       * change to those getters reaches both the activity and the tabs fragment.
       */
      private ElibraryTabsFragment injectElibraryTabsFragment(ElibraryTabsFragment instance) {
        ElibraryTabsFragment_MembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        ElibraryTabsFragment_MembersInjector.setAllBooksFragment(instance, getELibraryAllBooksFragment());
        ElibraryTabsFragment_MembersInjector.setFavouritesFragment(instance, getELibraryFavouritesFragment());
        ElibraryTabsFragment_MembersInjector.setDownloadFragment(instance, getELibraryDownloadFragment());
        ElibraryTabsFragment_MembersInjector.setDisposableManager(instance, new DisposableManager());
        return instance;
      }
    }
  }

  /**
   * A missing seed makes build throw, naming the city picker activity class, and a null seed is
   * rejected when it is set.
   */
  private final class SettingsCityPickerActivitySubcomponentBuilder extends SettingsCityPickerActivitySubcomponent.Builder {
    private SettingsCityPickerActivity seedInstance;

    @Override
    public SettingsCityPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsCityPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsCityPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsCityPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsCityPickerActivitySubcomponentImpl implements SettingsCityPickerActivitySubcomponent {
    private SettingsCityPickerActivitySubcomponentImpl(SettingsCityPickerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SettingsCityPickerActivity instance) {
      injectSettingsCityPickerActivity(instance);
    }

    private SettingsCityPickerActivity injectSettingsCityPickerActivity(SettingsCityPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The list adapter and keyboard manager are created fresh for every activity injection and
      // are never shared between screens.
      SettingsCityPickerActivity_MembersInjector.injectListAdapter(instance, new CityListAdapter());
      SettingsCityPickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      SettingsCityPickerActivity_MembersInjector.injectPresenter(instance, getSettingsCityPickerPresenter());
      return instance;
    }

    /**
     * A new presenter is built on every inject. It gets a city mapper from its factory and the
     * composite disposable that appModule returns at that moment, and nothing is cached between
     * activity instances.
     */
    private SettingsCityPickerPresenter getSettingsCityPickerPresenter() {
      return SettingsCityPickerPresenter_Factory.newPresenterInstance(getAirportProvider(), AirportCityMapper_Factory.newCityMapperInstance(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }
  }

  /**
   * The seed rules match the other builders: it must be set before build and must not be null.
   */
  private final class SettingsLocationPickerActivitySubcomponentBuilder extends SettingsLocationPickerActivitySubcomponent.Builder {
    private SettingsLocationPickerActivity seedInstance;

    @Override
    public SettingsLocationPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsLocationPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsLocationPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsLocationPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsLocationPickerActivitySubcomponentImpl implements SettingsLocationPickerActivitySubcomponent {
    private SettingsLocationPickerActivitySubcomponentImpl(SettingsLocationPickerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SettingsLocationPickerActivity instance) {
      injectSettingsLocationPickerActivity(instance);
    }

    private SettingsLocationPickerActivity injectSettingsLocationPickerActivity(SettingsLocationPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      SettingsLocationPickerActivity_MembersInjector.injectListAdapter(instance, new CountryListAdapter());
      SettingsLocationPickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      SettingsLocationPickerActivity_MembersInjector.injectFields(instance, getSettingsLocationPickerPresenter());
      return instance;
    }

    /**
     * A new locale provider is built per call, so two calls never share one.
     */
    private SaaLocaleProvider getSaaLocaleProvider() {
      return new SaaLocaleProvider(getJsonResourceLoader());
    }

    private Object getLocationPickerViewModelProvider() {
      return LocationPickerViewModelProvider_Factory.newInstance(getSaaLocaleProvider(), getAirportProvider());
    }

    /**
     * Each call rebuilds the whole chain: a new SaaLocaleProvider over the JSON resource loader,
     * then the view-model provider, then the presenter with a composite disposable from appModule.
     */
    private LocationPickerPresenter getSettingsLocationPickerPresenter() {
      return LocationPickerPresenter_Factory.newInstance(getLocationPickerViewModelProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }
  }

  /**
   * The seed must be set before build, and null is rejected when it is set.
   */
  private final class SeatSelectionActivitySubcomponentBuilder extends SeatSelectionActivitySubcomponent.Builder {
    private SeatSelectionActivity seedInstance;

    @Override
    public SeatSelectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SeatSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new SeatSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeatSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SeatSelectionActivitySubcomponentImpl implements SeatSelectionActivitySubcomponent {
    private SeatSelectionActivitySubcomponentImpl(SeatSelectionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SeatSelectionActivity instance) {
      injectSeatSelectionActivity(instance);
    }

    private SeatSelectionActivity injectSeatSelectionActivity(SeatSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The fragment injector from this component lets fragments hosted by the seat selection
      // activity be injected from the same graph.
      SeatSelectionActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SeatSelectionActivity_MembersInjector.injectPresenter(instance, getSeatSelectionActivityPresenter());
      return instance;
    }

    /**
     * Seat map state and data come from component-wide providers, so this presenter sees whatever
     * those providers hand out. The two helpers come from component getters on each call.
     */
    private SeatSelectionActivityPresenter getSeatSelectionActivityPresenter() {
      return new SeatSelectionActivityPresenter(seatMapStateProvider.get(), seatMapDataProvider.get(), getSeatMapHelperV4(), getSeatMapOptimizationHelper());
    }
  }
}
