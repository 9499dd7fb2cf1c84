package com.quavalor.common.components;

import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.contract.CatalogueRepository;
import com.quavalor.elibrary.catalogue.ItemsPresenterContract;
import com.quavalor.elibrary.catalogue.di.AllBooksFragmentModule;
import com.quavalor.elibrary.catalogue.di.DownloadsFragmentModule;
import com.quavalor.elibrary.catalogue.di.FavouritesFragmentModule;
import com.quavalor.elibrary.catalogue.di.TabsFragmentModule;
import com.quavalor.elibrary.catalogue.download.ELibraryDownloadPdfFactory;
import com.quavalor.elibrary.catalogue.presenter.ELibraryBookListPresenterFactory;
import com.quavalor.elibrary.catalogue.repository.ELibraryBookListRepositoryFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentFactory;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentMembersInjector;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment_MembersInjector;
import com.quavalor.elibrary.common.db.ELibraryDownloadManager;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProviderFactory;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.favourites.ELibraryFavouritesManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.persistence.MainActivityModule;
import com.quavalor.elibrary.persistence.SeeAllActivityModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the e-library object graph. It holds the three app-wide managers as providers, and every
 * nested subcomponent reads them through DaggerAppComponent.this, so all screens draw from the
 * same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  private Provider<ELibraryDownloadManager> eLibraryDownloadManagerProvider;

  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  /**
   * Subcomponent for the see-all activity. It is an inner, non-static class so that it and the
   * fragment subcomponents nested in it can reach the enclosing component's providers.
   */
  private final class ELibraryCatalogueSeeAllActivitySubcomponentImpl
      implements SeeAllActivityModule.SeeAllActivitySubcomponent {
    /**
     * The favourites fragment takes its presenter from favouritesPresenterProvider, while the
     * all-books and downloads fragments both take theirs from providePresenterProvider.
     */
    private Provider<ItemsPresenterContract> favouritesPresenterProvider;

    private Provider<CatalogueFragmentPresenter> providePresenterProvider;

    private final class ElibraryTabsFragmentSubcomponentImpl implements TabsFragmentModule.TabsSubcomponent {

      /**
       * Sets the tabs fragment's members on the instance passed in and returns that same instance.
       * The three child fragments arrive already injected.
       */
      private ElibraryTabsFragment injectElibraryTabsFragment(ElibraryTabsFragment instance) {

        ElibraryTabsFragment_MembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        ElibraryTabsFragment_MembersInjector.setAllBooksFragment(
            instance, getELibraryAllBooksFragment());

        ElibraryTabsFragment_MembersInjector.setFavouritesFragment(
            instance, getELibraryFavouritesFragment());

        ElibraryTabsFragment_MembersInjector.setDownloadFragment(
            instance,
            getELibraryDownloadFragment());

        // Each fragment gets its own DisposableManager, so no two fragments ever share one.
        ElibraryTabsFragment_MembersInjector.setDisposableManager(
            instance, new DisposableManager());

        return instance;
      }

      /**
       * Sets the same five members, in the same order, as
       * ELibraryFavouritesFragmentSubcomponentImpl does. A change to one path should be made to
       * the other, or fragments will differ by how they were injected.
       */
      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(
          ELibraryFavouritesFragment instance) {

        FavouritesFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());

        // Each injection calls the factory again rather than reusing a scheduler provider.
        FavouritesFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProviderFactory.newAppSchedulerProvider());

        FavouritesFragmentMembersInjector.setPresenter(
            instance,
            ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.favouritesPresenterProvider.get());

        FavouritesFragmentMembersInjector.setFavouritesManager(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());

        return instance;
      }

      /**
       * Sets the same six members as ELibraryDownloadFragmentSubcomponentImpl does. Keep the two
       * in step.
       */
      private ELibraryDownloadFragment injectELibraryDownloadFragment(
          ELibraryDownloadFragment instance) {

        ELibraryDownloadFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());

        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(
            instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setPresenter(
            instance,
            ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());

        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProviderFactory.newAppSchedulerProvider());

        return instance;
      }
    }

    private final class ElibraryTabsFragmentSubcomponentBuilder
        extends TabsFragmentModule.TabsSubcomponent.Builder {
      private ElibraryTabsFragment seedInstance;

      @Override
      public TabsFragmentModule.TabsSubcomponent build() {
        // Fails fast when build() runs before seedInstance. The message reads, for example,
        // "com.quavalor.elibrary.common.ElibraryTabsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(ElibraryTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ElibraryTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ElibraryTabsFragment fragment) {
        // A null fragment is rejected here by checkNotNull. So build() only sees a null seed when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentImpl
        implements FavouritesFragmentModule.FavouritesSubcomponent {
      private ELibraryFavouritesFragmentSubcomponentImpl(
          ELibraryFavouritesFragmentSubcomponentBuilder builder) {}

      /**
       * Injection works in place on the given fragment, and the returned reference is dropped.
       */
      @Override
      public void inject(ELibraryFavouritesFragment fragment) {

        injectELibraryFavouritesFragment(fragment);
      }

      private ELibraryFavouritesFragment injectELibraryFavouritesFragment(
          ELibraryFavouritesFragment instance) {

        FavouritesFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());

        FavouritesFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProviderFactory.newAppSchedulerProvider());

        FavouritesFragmentMembersInjector.setPresenter(
            instance,
            ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.favouritesPresenterProvider.get());

        FavouritesFragmentMembersInjector.setFavouritesManager(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());

        return instance;
      }
    }

    private final class ELibraryFavouritesFragmentSubcomponentBuilder
        extends FavouritesFragmentModule.FavouritesSubcomponent.Builder {
      private ELibraryFavouritesFragment seedInstance;

      @Override
      public FavouritesFragmentModule.FavouritesSubcomponent build() {
        // Same guard as the tabs builder: building without a seeded fragment throws
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryFavouritesFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryFavouritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryFavouritesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentImpl
        implements AllBooksFragmentModule.AllBooksSubcomponent {
      private ELibraryAllBooksFragmentSubcomponentImpl(
          ELibraryAllBooksFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ELibraryAllBooksFragment fragment) {

        injectELibraryAllBooksFragment(fragment);
      }

      /**
       * The all-books fragment shares the presenter provider with the downloads fragment. It also
       * receives both app-wide managers, through setDatabase and setDao.
       */
      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(
          ELibraryAllBooksFragment instance) {

        ELibraryAllBooksFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());

        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProviderFactory.newAppSchedulerProvider());

        ELibraryAllBooksFragmentMembersInjector.setPresenter(
            instance,
            ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());

        ELibraryAllBooksFragmentMembersInjector.setDatabase(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());

        ELibraryAllBooksFragmentMembersInjector.setDao(
            instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());

        return instance;
      }
    }

    private final class ELibraryAllBooksFragmentSubcomponentBuilder
        extends AllBooksFragmentModule.AllBooksSubcomponent.Builder {
      private ELibraryAllBooksFragment seedInstance;

      @Override
      public AllBooksFragmentModule.AllBooksSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryAllBooksFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryAllBooksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryAllBooksFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentImpl
        implements DownloadsFragmentModule.DownloadsSubcomponent {
      private ELibraryDownloadFragmentSubcomponentImpl(
          ELibraryDownloadFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ELibraryDownloadFragment fragment) {

        injectELibraryDownloadFragment(fragment);
      }

      /**
       * Sets six members. The download manager and the favourites manager are each read from the
       * component-level providers at the moment of injection.
       */
      private ELibraryDownloadFragment injectELibraryDownloadFragment(
          ELibraryDownloadFragment instance) {

        ELibraryDownloadFragmentMembersInjector.setThemeManager(
            instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, new DisposableManager());

        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(
            instance, DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(
            instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());

        ELibraryDownloadFragmentMembersInjector.setPresenter(
            instance,
            ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());

        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(
            instance, AppSchedulerProviderFactory.newAppSchedulerProvider());

        return instance;
      }
    }

    private final class ELibraryDownloadFragmentSubcomponentBuilder
        extends DownloadsFragmentModule.DownloadsSubcomponent.Builder {
      private ELibraryDownloadFragment seedInstance;

      @Override
      public DownloadsFragmentModule.DownloadsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ELibraryDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new ELibraryDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ELibraryDownloadFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the see-all activity subcomponent. A null activity is refused in seedInstance, and
   * build() throws if no activity was seeded.
   */
  private final class ELibraryCatalogueSeeAllActivitySubcomponentBuilder
      extends SeeAllActivityModule.SeeAllActivitySubcomponent.Builder {
    private ELibraryCatalogueSeeAllActivity seedInstance;

    @Override
    public SeeAllActivityModule.SeeAllActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ELibraryCatalogueSeeAllActivity.class.getCanonicalName() + " must be set");
      }
      return new ELibraryCatalogueSeeAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ELibraryCatalogueSeeAllActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the main activity. Its presenter, repository, fragment and builder fields are
   * all filled by initialize when it is constructed.
   */
  private final class ELibraryMainActivitySubcomponentImpl
      implements MainActivityModule.MainActivitySubcomponent {
    private Provider<ItemsPresenterContract> favouritesPresenterProvider;

    private Provider<CatalogueRepository> provideRepositoryProvider;

    private Provider<CatalogueFragmentPresenter> providePresenterProvider;

    private Provider<ElibraryTabsFragment> elibraryTabsFragmentProvider;

    private ELibraryBookListPresenterFactory eLibraryBookListPresenterProvider;

    private ELibraryDownloadPdfFactory eLibraryDownloadPdfProvider;

    private ELibraryDownloadFragmentFactory eLibraryDownloadFragmentProvider;

    private Provider<DownloadsFragmentModule.DownloadsSubcomponent.Builder> eLibraryDownloadFragmentSubcomponentBuilderProvider;

    private FavouritesFragmentFactory eLibraryFavouritesFragmentProvider;

    private FavouritesPreviewPresenterFactory eLibraryFavouritesPresenterProvider;

    private Provider<FavouritesFragmentModule.FavouritesSubcomponent.Builder> eLibraryFavouritesFragmentSubcomponentBuilderProvider;

    private ELibraryAllBooksFragmentFactory eLibraryAllBooksFragmentProvider;

    private ELibraryBookListRepositoryFactory eLibraryBookListRepositoryProvider;

    private Provider<AllBooksFragmentModule.AllBooksSubcomponent.Builder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

    private Provider<TabsFragmentModule.TabsSubcomponent.Builder> elibraryTabsFragmentSubcomponentBuilderProvider;

    /**
     * All wiring happens in the constructor, so the fields are in place before any injection or
     * getter on this object can run.
     */
    private ELibraryMainActivitySubcomponentImpl(ELibraryMainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Each call creates a new fragment and injects its members.
    private ELibraryFavouritesFragment getELibraryFavouritesFragment() {
      return injectELibraryFavouritesFragment(FavouritesFragmentFactory.createEmpty());
    }

    /**
     * Like the favourites getter, this never caches: two calls return two separately injected
     * fragments.
     */
    private ELibraryDownloadFragment getELibraryDownloadFragment() {
      return injectELibraryDownloadFragment(
          ELibraryDownloadFragmentFactory.newInstance());
    }

    /**
     * Returns a fresh all-books fragment on each call, already injected.
     */
    private ELibraryAllBooksFragment getELibraryAllBooksFragment() {
      return injectELibraryAllBooksFragment(
          ELibraryAllBooksFragmentFactory.newEmptyFragment());
    }
  }
}
