package com.quavalor.common.components;

import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.CatalogueContract.CataloguePresenterContract;
import com.quavalor.elibrary.catalogue.CatalogueContract.ItemsPresenterContract;
import com.quavalor.elibrary.catalogue.di.AllBooksFragmentModule.AllBooksSubcomponent;
import com.quavalor.elibrary.catalogue.di.DownloadsFragmentModule.DownloadsSubcomponent;
import com.quavalor.elibrary.catalogue.di.FavouritesFragmentModule.FavouritesSubcomponent;
import com.quavalor.elibrary.catalogue.di.TabsFragmentModule.TabsSubcomponent;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.catalogue.data.CatalogueItemManagerFactory;
import com.quavalor.elibrary.catalogue.repository.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentMembersInjector;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment_MembersInjector;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent;
import com.quavalor.elibrary.persistence.SeeAllActivityModule.SeeAllActivitySubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its three providers are shared by every nested subcomponent below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The field names do not follow the types. Wiring below goes by field name, so check the type
   * before swapping one provider for another.
   */
  private Provider<com.quavalor.elibrary.common.db.FavouritesEventBus> eLibraryDownloadManagerProvider;
  private Provider<com.quavalor.elibrary.ELibraryFavouritesManager.FavouritesManager> eLibraryFavouritesManagerProvider;
  private Provider<com.quavalor.elibrary.common.theme.ThemeManager> eLibraryThemeManagerProvider;
  /**
   * Activity-level subcomponent. The fragment builders and implementations below are inner
   * classes, so each fragment subcomponent can only be created through an instance of this class,
   * and it reads the presenter providers held here.
   */
  private final class ELibraryFavouritesSeeAllActivitySubcomponentImpl implements FavouritesSeeAllActivitySubcomponent {
    private Provider<CatalogueFragmentPresenter> providePresenterProvider;

    private Provider<ItemsPresenterContract> favouritesPresenterProvider;

    /**
     * A builder holds one fragment instance and creates one subcomponent from it. The three
     * fragment builders and the tabs builder below follow the same rules.
     */
    private final class ELibraryFavouritesFragmentSubcomponentBuilder extends FavouritesSubcomponent.Builder {
      private ELibraryFavouritesFragment seedInstance;

      @Override
      public FavouritesSubcomponent build() {
        // build() fails with IllegalStateException until seedInstance has been called. The message
        // carries the fragment's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryFavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryFavouritesFragmentSubcomponentImpl(this);
      }

      /**
       * A null instance is rejected at once by Preconditions.checkNotNull with a
       * NullPointerException. A later build() therefore never sees a half-set builder through this
       * path.
       */
      @Override
      public void seedInstance(ELibraryFavouritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentImpl implements FavouritesSubcomponent {
      /**
       * The builder is passed in, but nothing is read from it. The fragment to fill arrives again
       * as the argument of inject.
       */
      private ELibraryFavouritesFragmentSubcomponentImpl(ELibraryFavouritesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryFavouritesFragment fragment) {
        injectELibraryFavouritesFragment(fragment);
      }

      /**
       * This sets the members on the given instance and returns that same instance. Theme manager
       * and favourites manager come from the root component, and the presenter comes from the
       * enclosing activity subcomponent.
       */
      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(ELibraryFavouritesFragment instance) {
        FavouritesFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        // A new DisposableManager is made on every injection, so no two fragments, and no two
        // injections of the same fragment, share one.
        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        // Likewise, every injection gets a new scheduler provider instance.
        FavouritesFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        FavouritesFragmentMembersInjector.setFavouritesPresenter(instance, ELibraryFavouritesSeeAllActivitySubcomponentImpl.this.favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        return instance;
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentBuilder extends AllBooksSubcomponent.Builder {
      private ELibraryAllBooksFragment seedInstance;

      @Override
      public AllBooksSubcomponent build() {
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

    private final class ELibraryAllBooksFragmentSubcomponentImpl implements AllBooksSubcomponent {
      private ELibraryAllBooksFragmentSubcomponentImpl(ELibraryAllBooksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryAllBooksFragment fragment) {
        injectELibraryAllBooksFragment(fragment);
      }

      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(ELibraryAllBooksFragment instance) {
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // The all-books and download fragments read the same providePresenterProvider of the
        // enclosing activity subcomponent. The favourites fragment reads
        // favouritesPresenterProvider instead.
        ELibraryAllBooksFragmentMembersInjector.setPresenter(instance, ELibraryFavouritesSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDatabase(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        return instance;
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentBuilder extends DownloadsSubcomponent.Builder {
      private ELibraryDownloadFragment seedInstance;

      @Override
      public DownloadsSubcomponent build() {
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

    private final class ELibraryDownloadFragmentSubcomponentImpl implements DownloadsSubcomponent {
      private ELibraryDownloadFragmentSubcomponentImpl(ELibraryDownloadFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ELibraryDownloadFragment fragment) {
        injectELibraryDownloadFragment(fragment);
      }

      private ELibraryDownloadFragment injectELibraryDownloadFragment(ELibraryDownloadFragment instance) {
        ELibraryDownloadFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        // setDatabaseManager takes the provider typed FavouritesEventBus, and setDownloadDatabase
        // takes the favourites manager. The all-books fragment reads the same two outer providers,
        // so changing either provider affects both fragments.
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(instance, ELibraryFavouritesSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    private final class ElibraryTabsFragmentSubcomponentBuilder extends TabsSubcomponent.Builder {
      private ElibraryTabsFragment seedInstance;

      @Override
      public TabsSubcomponent build() {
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

    /**
     * The tabs subcomponent injects the tabs fragment and its child fragments itself, instead of
     * going through the separate fragment builders.
     */
    private final class ElibraryTabsFragmentSubcomponentImpl implements TabsSubcomponent {
      /**
       * This matches ELibraryFavouritesFragmentSubcomponentImpl.injectELibraryFavouritesFragment
       * setter for setter. A change to one must be copied to the other, or a favourites fragment
       * injected through the tabs would be wired differently.
       */
      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(ELibraryFavouritesFragment instance) {
        FavouritesFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        FavouritesFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        FavouritesFragmentMembersInjector.setFavouritesPresenter(instance, ELibraryFavouritesSeeAllActivitySubcomponentImpl.this.favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        return instance;
      }

      /**
       * This matches ELibraryDownloadFragmentSubcomponentImpl.injectELibraryDownloadFragment. Keep
       * the two in step.
       */
      private ELibraryDownloadFragment injectELibraryDownloadFragment(ELibraryDownloadFragment instance) {
        ELibraryDownloadFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(instance, ELibraryFavouritesSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }

      /**
       * The tabs fragment receives its three child fragments here, and it gets its own
       * DisposableManager, separate from those of its children.
       */
      private ElibraryTabsFragment injectElibraryTabsFragment(ElibraryTabsFragment instance) {
        ElibraryTabsFragment_MembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
        ElibraryTabsFragment_MembersInjector.setAllBooksFragment(instance, getELibraryAllBooksFragment());
        ElibraryTabsFragment_MembersInjector.setFavouritesFragment(instance, getELibraryFavouritesFragment());
        ElibraryTabsFragment_MembersInjector.setDownloadFragment(instance, getELibraryDownloadFragment());
        ElibraryTabsFragment_MembersInjector.setDisposableManager(instance, new DisposableManager());
        return instance;
      }
    }
  }

  /**
   * Activity builder. It follows the same null and unset rules as the fragment builders: a null
   * seed is rejected, and build() before seedInstance throws IllegalStateException.
   */
  private final class ELibraryFavouritesSeeAllActivitySubcomponentBuilder extends FavouritesSeeAllActivitySubcomponent.Builder {
    private ELibraryFavouritesSeeAllActivity seedInstance;

    @Override
    public FavouritesSeeAllActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ELibraryFavouritesSeeAllActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryFavouritesSeeAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryFavouritesSeeAllActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the factories and providers for the see-all activity. The constructor fills them from
   * the builder through initialize, so they are set before any use.
   */
  private final class ELibraryCatalogueSeeAllActivitySubcomponentImpl implements SeeAllActivitySubcomponent {
    private CataloguePresenterFactory eLibraryBookListRepositoryProvider;

    private Provider<CataloguePresenterContract> provideRepositoryProvider;

    private com.quavalor.elibrary.catalogue.presenter.CataloguePresenterFactory eLibraryBookListPresenterProvider;

    private Provider<CatalogueFragmentPresenter> providePresenterProvider;

    private CatalogueItemManagerFactory eLibraryDownloadPdfProvider;

    private com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory eLibraryFavouritesPresenterProvider;

    private Provider<ItemsPresenterContract> favouritesPresenterProvider;

    /**
     * One builder provider for each of the four fragment subcomponents that the activity can
     * create.
     */
    private Provider<AllBooksSubcomponent.Builder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

    private Provider<DownloadsSubcomponent.Builder> eLibraryDownloadFragmentSubcomponentBuilderProvider;

    private Provider<FavouritesSubcomponent.Builder> eLibraryFavouritesFragmentSubcomponentBuilderProvider;

    private Provider<TabsSubcomponent.Builder> elibraryTabsFragmentSubcomponentBuilderProvider;

    private ELibraryCatalogueSeeAllActivitySubcomponentImpl(ELibraryCatalogueSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
