/*
 * Builds ELibraryDownloadFragment instances for Dagger. It holds six providers and, on each get,
 * creates a new fragment and fills its fields through the static setters of
 * ELibraryDownloadFragmentMembersInjector. Each provider is asked once per fragment, so whether
 * two fragments share a dependency depends on how those providers are scoped. create is the static
 * entry point that wraps the providers, injectFragment builds and fills a fragment from any
 * providers passed in, and newInstance returns a fragment with none of its fields set.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the six providers, which are final and fixed at construction.
 */
public final class ELibraryDownloadFragmentFactory implements Factory<ELibraryDownloadFragment> {
    private final Provider<ThemeManager> eLibraryThemeManagerProvider;

    private final Provider<DisposableManager> disposableManagerProvider;

    /**
     * Supplies a FavouritesEvents, which ends up in the fragment's downloadRepository field.
     */
    private final Provider<FavouritesEvents> databaseManagerProvider;

    /**
     * Its value goes into the fragment's downloadEvents field.
     */
    private final Provider<ItemEventProvider> downloadDatabaseProvider;

    private final Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider;

    /**
     * Its value goes into the fragment's schedulers field.
     */
    private final Provider<SchedulerProvider> baseSchedulerProvider;

    public ELibraryDownloadFragmentFactory(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<FavouritesEvents> databaseManagerProvider, Provider<ItemEventProvider> downloadDatabaseProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.downloadDatabaseProvider = downloadDatabaseProvider;
        this.presenterProvider = presenterProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public ELibraryDownloadFragment get() {
        // Each call yields a new fragment; nothing is cached between calls.
        return createFragment();
    }

    public ELibraryDownloadFragment createFragment() {
        // Passes this factory's own providers to the static builder, so get and injectFragment
        // fill fragments the same way.
        return injectFragment(
            eLibraryThemeManagerProvider,
            disposableManagerProvider,
            databaseManagerProvider,
            downloadDatabaseProvider,
            presenterProvider,
            baseSchedulerProvider
        );
    }

    /**
     * Providers are read in the order theme, disposables, repository, events, presenter and
     * scheduler, one get each, and if any of them throws, the half-filled fragment is never
     * returned.
     */
    public static ELibraryDownloadFragment injectFragment(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<FavouritesEvents> databaseManagerProvider, Provider<ItemEventProvider> downloadDatabaseProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        ELibraryDownloadFragment instance = new ELibraryDownloadFragment();
        ELibraryDownloadFragmentMembersInjector.setThemeProvider(instance, eLibraryThemeManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDisposableManager(instance, disposableManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDatabaseManager(instance, databaseManagerProvider.get());
        ELibraryDownloadFragmentMembersInjector.setDownloadDatabase(instance, downloadDatabaseProvider.get());
        ELibraryDownloadFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
        ELibraryDownloadFragmentMembersInjector.setBaseScheduler(instance, baseSchedulerProvider.get());
        return instance;
    }

    public static ELibraryDownloadFragmentFactory create(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<FavouritesEvents> databaseManagerProvider, Provider<ItemEventProvider> downloadDatabaseProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        // Wraps the providers without calling any of them; the first provider reads happen on the
        // first get.
        return new ELibraryDownloadFragmentFactory(eLibraryThemeManagerProvider, disposableManagerProvider, databaseManagerProvider, downloadDatabaseProvider, presenterProvider, baseSchedulerProvider);
    }

    /**
     * Plain construction: all six dependency fields stay unset unless they are filled afterwards,
     * for instance through ELibraryDownloadFragmentMembersInjector.injectMembers.
     */
    public static ELibraryDownloadFragment newInstance() {
        return new ELibraryDownloadFragment();
    }
}
