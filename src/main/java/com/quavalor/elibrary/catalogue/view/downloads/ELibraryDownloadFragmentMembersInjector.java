/*
 * Fills the dependency fields of an ELibraryDownloadFragment that already exists. The six
 * providers are held in fields and read each time injectMembers runs, one fresh get per provider
 * per call. The static setters write straight into the fragment's fields, so those fields must be
 * visible within this package, and ELibraryDownloadFragmentFactory reuses the setters for
 * fragments it builds itself. Setter and field names differ: setDatabaseManager fills
 * downloadRepository, setDownloadDatabase fills downloadEvents and setBaseScheduler fills
 * schedulers.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryDownloadFragmentMembersInjector implements MembersInjector<ELibraryDownloadFragment> {
    private Provider<ThemeManager> eLibraryThemeManagerProvider;
    private Provider<DisposableManager> disposableManagerProvider;
    private Provider<FavouritesEvents> databaseManagerProvider;
    private Provider<ItemEventProvider> downloadDatabaseProvider;
    private Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider;
    private Provider<SchedulerProvider> baseSchedulerProvider;

    public ELibraryDownloadFragmentMembersInjector(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<FavouritesEvents> databaseManagerProvider, Provider<ItemEventProvider> downloadDatabaseProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.downloadDatabaseProvider = downloadDatabaseProvider;
        this.presenterProvider = presenterProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void injectMembers(ELibraryDownloadFragment instance) {
        // Delegates so that injectFragment, called directly, has exactly the same effect.
        injectFragment(instance);
    }

    /**
     * Calling this again on the same fragment replaces every field with new provider values, in
     * the same order that ELibraryDownloadFragmentFactory uses.
     */
    public void injectFragment(ELibraryDownloadFragment instance) {
        setThemeProvider(instance, eLibraryThemeManagerProvider.get());
        setDisposableManager(instance, disposableManagerProvider.get());
        setDatabaseManager(instance, databaseManagerProvider.get());
        setDownloadDatabase(instance, downloadDatabaseProvider.get());
        setPresenter(instance, presenterProvider.get());
        setBaseScheduler(instance, baseSchedulerProvider.get());
    }

    /**
     * The static setters need no injector instance, which is what lets the factory call them
     * without building one.
     */
    public static void setThemeProvider(ELibraryDownloadFragment instance, ThemeManager themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void setDisposableManager(ELibraryDownloadFragment instance, DisposableManager disposables) {
        instance.disposables = disposables;
    }

    /**
     * The FavouritesEvents value lands in the fragment's downloadRepository field.
     */
    public static void setDatabaseManager(ELibraryDownloadFragment instance, FavouritesEvents downloadRepository) {
        instance.downloadRepository = downloadRepository;
    }

    /**
     * The ItemEventProvider value lands in the fragment's downloadEvents field.
     */
    public static void setDownloadDatabase(ELibraryDownloadFragment instance, ItemEventProvider downloadEvents) {
        instance.downloadEvents = downloadEvents;
    }

    public static void setPresenter(ELibraryDownloadFragment instance, CatalogueContract.CatalogueFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The SchedulerProvider value lands in the fragment's schedulers field.
     */
    public static void setBaseScheduler(ELibraryDownloadFragment instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }
}
