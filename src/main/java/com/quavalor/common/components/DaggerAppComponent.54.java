package com.quavalor.common.components;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.elibrary.persistence.FilterActivityModule.FilterActivitySubcomponent;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule.DetailsPageActivitySubcomponent;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.persistence.SearchActivityModule.SearchActivitySubcomponent;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent;
import com.quavalor.elibrary.ELibraryFavouritesManager;
import com.quavalor.elibrary.common.catalogue.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.modules.AllBooksModule.AllBooksSubcomponent;
import com.quavalor.elibrary.catalogue.modules.DownloadsModule.DownloadsSubcomponent;
import com.quavalor.elibrary.catalogue.modules.FavouritesModule.FavouritesSubcomponent;
import com.quavalor.elibrary.catalogue.modules.TabsModule.TabsSubcomponent;
import com.quavalor.elibrary.catalogue.presenter2.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesContract;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentMembersInjector;
import com.quavalor.elibrary.common.ElibraryTabsFragment_MembersInjector;
import com.quavalor.elibrary.filter.cache.FilterCache;
import com.quavalor.elibrary.filter.presenter.FilterPresenter;
import com.quavalor.elibrary.filter.view.CatalogueFilterActivityMembersInjector;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity_MembersInjector;
import com.quavalor.elibrary.search.presenter.SearchContract;
import com.quavalor.elibrary.search.presenter.SearchPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the eLibrary graph. The four app-level providers below are reached from every nested
 * subcomponent through DaggerAppComponent.this, so the filter, search and details-page screens all
 * draw from the same provider instances instead of each building its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Whatever this provider returns is also cast to ItemEventProvider when the all-books and
   * download fragments are injected. The bound object must implement both types, or injection
   * fails with a ClassCastException.
   */
  private Provider<ELibraryFavouritesManager.FavouritesManager> eLibraryFavouritesManagerProvider;

  private Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

  /**
   * Declared as FavouritesEventBus, but fragment injection casts its value to FavouritesEvents.
   * The bound object must be both, or injection throws a ClassCastException.
   */
  private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;

  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  /**
   * Per-activity graph for the favourites see-all screen. The constructor hands the builder
   * straight to initialize, so the provider fields are filled before this subcomponent can be
   * used.
   */
  private final class ELibraryFavouritesSeeAllActivitySubcomponentImpl
      implements FavouritesSeeAllActivitySubcomponent {
    private CataloguePresenterFactory eLibraryBookListPresenterProvider;
    private FavouritesPresenterFactory eLibraryFavouritesListPresenterProvider;
    private FavouritesPreviewPresenterFactory eLibraryFavouritesPresenterProvider;
    private Provider<CatalogueContract.CatalogueFragmentPresenter> providePresenterProvider;
    private Provider<CatalogueContract.ItemsPresenterContract> favouritesPresenterProvider;
    private Provider<AllBooksSubcomponent.Builder>
        eLibraryAllBooksFragmentSubcomponentBuilderProvider;
    private Provider<FavouritesSubcomponent.Builder>
        eLibraryFavouritesFragmentSubcomponentBuilderProvider;
    private Provider<DownloadsSubcomponent.Builder>
        eLibraryDownloadFragmentSubcomponentBuilderProvider;
    private Provider<TabsSubcomponent.Builder>
        elibraryTabsFragmentSubcomponentBuilderProvider;
    private Provider<FavouritesContract.Presenter> FavouritesListPresenterProvider;

    private ELibraryFavouritesSeeAllActivitySubcomponentImpl(
        ELibraryFavouritesSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Contract shared by every builder in this file: call seedInstance with a non-null instance,
   * then build. A null seed fails at once with a NullPointerException from checkNotNull.
   */
  private final class ELibraryDetailsPageActivitySubcomponentBuilder
      extends DetailsPageActivitySubcomponent.Builder {
    private ELibraryDetailsPageActivity seedInstance;

    @Override
    public DetailsPageActivitySubcomponent build() {
      // An unseeded build fails here with an IllegalStateException naming the activity class, not
      // later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ELibraryDetailsPageActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryDetailsPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryDetailsPageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This graph keeps no provider fields, so every inject call builds a new FilterCache and
   * FilterPresenter. Two injections never share filter state through this subcomponent.
   */
  private final class ELibraryCatalogueFilterActivitySubcomponentImpl
      implements FilterActivitySubcomponent {
    private ELibraryCatalogueFilterActivitySubcomponentImpl(
        ELibraryCatalogueFilterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ELibraryCatalogueFilterActivity instance) {
      injectELibraryCatalogueFilterActivity(instance);
    }

    /**
     * Each FilterCache wraps the one app-wide media data manager. Per-screen caches therefore sit
     * over a shared data source.
     */
    private FilterCache getELibraryFilterManager() {
      return new FilterCache(eLibraryMediaDataManagerProvider.get());
    }

    private FilterPresenter getELibraryFilterCataloguePresenter() {
      return new FilterPresenter(getELibraryFilterManager());
    }

    private ELibraryCatalogueFilterActivity injectELibraryCatalogueFilterActivity(
        ELibraryCatalogueFilterActivity instance) {
      // Base-class members are injected before the filter activity's own fields.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CatalogueFilterActivityMembersInjector.injectBaseScheduler(
          instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      // Each injection gets its own DisposableManager, so disposing one screen's subscriptions
      // leaves other screens untouched.
      CatalogueFilterActivityMembersInjector.injectDisposableManager(
          instance, new DisposableManager());
      CatalogueFilterActivityMembersInjector.injectThemeManager(
          instance, eLibraryThemeManagerProvider.get());
      CatalogueFilterActivityMembersInjector.injectPresenter(
          instance, getELibraryFilterCataloguePresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the details-page builder.
   */
  private final class ELibraryCatalogueFilterActivitySubcomponentBuilder
      extends FilterActivitySubcomponent.Builder {
    private ELibraryCatalogueFilterActivity seedInstance;

    @Override
    public FilterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ELibraryCatalogueFilterActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryCatalogueFilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryCatalogueFilterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ELibraryCatalogueSearchActivitySubcomponentImpl
      implements SearchActivitySubcomponent {
    private SearchPresenter_Factory eLibraryCatalogueSearchPresenterProvider;

    private Provider<SearchContract.Presenter> provideELibraryCatalogueSearchPresenterProvider;

    private ELibraryCatalogueSearchActivitySubcomponentImpl(
        ELibraryCatalogueSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider cast drops the factory's generic type so it fits the presenter interface.
     * It holds only while SearchPresenter_Factory yields a SearchContract.Presenter. A mismatch
     * would surface as a ClassCastException only when the presenter is injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ELibraryCatalogueSearchActivitySubcomponentBuilder builder) {
      this.eLibraryCatalogueSearchPresenterProvider =
          SearchPresenter_Factory.create(eLibraryMediaDataManagerProvider);
      // DoubleCheck memoizes the first get() under double-checked locking. Later calls on this
      // subcomponent return the same presenter. For example, injecting two activity instances
      // through one subcomponent gives both the same presenter, while a second subcomponent builds
      // a new one.
      this.provideELibraryCatalogueSearchPresenterProvider =
          DoubleCheck.provider((Provider) eLibraryCatalogueSearchPresenterProvider);
    }

    @Override
    public void inject(ELibraryCatalogueSearchActivity instance) {
      injectELibraryCatalogueSearchActivity(instance);
    }

    private ELibraryCatalogueSearchActivity injectELibraryCatalogueSearchActivity(
        ELibraryCatalogueSearchActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ELibraryCatalogueSearchActivity_MembersInjector.injectDisposableManager(
          instance, new DisposableManager());
      ELibraryCatalogueSearchActivity_MembersInjector.injectThemeManager(
          instance, (ThemeManager) eLibraryThemeManagerProvider.get());
      ELibraryCatalogueSearchActivity_MembersInjector.injectKeyboardManager(
          instance, new KeyboardManager());
      // Taken from the memoized provider, unlike the filter screen, which builds a new presenter
      // on every injection.
      ELibraryCatalogueSearchActivity_MembersInjector.injectPresenter(
          instance, provideELibraryCatalogueSearchPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the details-page builder.
   */
  private final class ELibraryCatalogueSearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.Builder {
    private ELibraryCatalogueSearchActivity seedInstance;

    @Override
    public SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ELibraryCatalogueSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryCatalogueSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryCatalogueSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Details-page graph. Its two presenter providers are read by all four fragment subcomponents
   * nested inside it. Any scoping those providers carry is therefore shared across the all-books,
   * favourites, download and tabs fragments of one details page.
   */
  private final class ELibraryDetailsPageActivitySubcomponentImpl
      implements DetailsPageActivitySubcomponent {
    private Provider<CatalogueContract.CatalogueFragmentPresenter> providePresenterProvider;

    private Provider<CatalogueContract.ItemsPresenterContract> favouritesPresenterProvider;

    /**
     * Fragment builders follow the same seed-then-build contract. A missing seed throws an
     * IllegalStateException naming the fragment class.
     */
    private final class ELibraryAllBooksFragmentSubcomponentBuilder
        extends AllBooksSubcomponent.Builder {
      private ELibraryAllBooksFragment seedInstance;

      @Override
      public AllBooksSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ELibraryAllBooksFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryAllBooksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryAllBooksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentBuilder
        extends FavouritesSubcomponent.Builder {
      private ELibraryFavouritesFragment seedInstance;

      @Override
      public FavouritesSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ELibraryFavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryFavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryFavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentBuilder
        extends DownloadsSubcomponent.Builder {
      private ELibraryDownloadFragment seedInstance;

      @Override
      public DownloadsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ELibraryDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ElibraryTabsFragmentSubcomponentBuilder
        extends TabsSubcomponent.Builder {
      private ElibraryTabsFragment seedInstance;

      @Override
      public TabsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ElibraryTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ElibraryTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ElibraryTabsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentImpl
        implements AllBooksSubcomponent {
      private ELibraryAllBooksFragmentSubcomponentImpl(
          ELibraryAllBooksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryAllBooksFragment eLibraryAllBooksFragment) {
        injectELibraryAllBooksFragment(eLibraryAllBooksFragment);
      }

      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(
          ELibraryAllBooksFragment instance) {
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(
            instance, new DisposableManager());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // All-books and download fragments both draw on providePresenterProvider, so they see the
        // same presenter whenever that provider is scoped.
        ELibraryAllBooksFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.providePresenterProvider.get());
        // The ItemEventProvider and FavouritesEvents casts here depend on the dual-type rule
        // stated at the app-level provider fields.
        ELibraryAllBooksFragmentMembersInjector.setDatabase(
            instance,
            (ItemEventProvider) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(
            instance,
            (FavouritesEvents) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        return instance;
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentImpl
        implements FavouritesSubcomponent {
      private ELibraryFavouritesFragmentSubcomponentImpl(
          ELibraryFavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryFavouritesFragment eLibraryFavouritesFragment) {
        injectELibraryFavouritesFragment(eLibraryFavouritesFragment);
      }

      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(
          ELibraryFavouritesFragment instance) {
        FavouritesFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        FavouritesFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // The favourites fragment uses the separate favouritesPresenterProvider, not the catalogue
        // presenter given to all-books and downloads.
        FavouritesFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        return instance;
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentImpl
        implements DownloadsSubcomponent {
      private ELibraryDownloadFragmentSubcomponentImpl(
          ELibraryDownloadFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryDownloadFragment eLibraryDownloadFragment) {
        injectELibraryDownloadFragment(eLibraryDownloadFragment);
      }

      private ELibraryDownloadFragment injectELibraryDownloadFragment(
          ELibraryDownloadFragment instance) {
        ELibraryDownloadFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        // The download fragment receives the same two app-level objects as the all-books fragment,
        // under different setter names. setDatabaseManager takes the FavouritesEvents value and
        // setDownloadDatabase the ItemEventProvider value. Swapping them would fail the casts.
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(
            instance,
            (FavouritesEvents) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(
            instance,
            (ItemEventProvider) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.providePresenterProvider.get());
        // The scheduler provider is fetched from its factory method on every injection, not held
        // in a field.
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    /**
     * The tabs graph repeats the three fragment injection routines, so child fragments it supplies
     * are wired exactly as when injected through their own subcomponents. They use the same
     * details-page presenter providers. Keep both copies in step when a fragment gains or loses a
     * dependency.
     */
    private final class ElibraryTabsFragmentSubcomponentImpl
        implements TabsSubcomponent {

      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(
          ELibraryAllBooksFragment instance) {
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(
            instance, new DisposableManager());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        ELibraryAllBooksFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.providePresenterProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDatabase(
            instance,
            (ItemEventProvider) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(
            instance,
            (FavouritesEvents) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        return instance;
      }

      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(
          ELibraryFavouritesFragment instance) {
        FavouritesFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        FavouritesFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        FavouritesFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        return instance;
      }

      private ELibraryDownloadFragment injectELibraryDownloadFragment(
          ELibraryDownloadFragment instance) {
        ELibraryDownloadFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(
            instance,
            (FavouritesEvents) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(
            instance,
            (ItemEventProvider) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(
            instance, ELibraryDetailsPageActivitySubcomponentImpl.this.providePresenterProvider.get());
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }

      /**
       * The theme manager is set before the child fragments. The tabs fragment also gets its own
       * DisposableManager, separate from those given to its children.
       */
      private ElibraryTabsFragment injectElibraryTabsFragment(ElibraryTabsFragment instance) {
        ElibraryTabsFragment_MembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ElibraryTabsFragment_MembersInjector.setAllBooksFragment(
            instance, getELibraryAllBooksFragment());
        ElibraryTabsFragment_MembersInjector.setFavouritesFragment(
            instance, getELibraryFavouritesFragment());
        ElibraryTabsFragment_MembersInjector.setDownloadFragment(
            instance, getELibraryDownloadFragment());
        ElibraryTabsFragment_MembersInjector.setDisposableManager(
            instance, new DisposableManager());
        return instance;
      }
    }
  }
}
