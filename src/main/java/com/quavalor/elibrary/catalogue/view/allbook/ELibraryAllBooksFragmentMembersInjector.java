/*
 * Fills the six injectable fields of an existing ELibraryAllBooksFragment for Dagger. On the
 * instance path, injectMembers calls injectFields, which pulls one value from each stored Provider
 * and passes it to a static setter. ELibraryAllBooksFragmentFactory calls those same static
 * setters. The setters write the fragment's fields directly, so they rely on same-package access
 * to them.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryAllBooksFragmentMembersInjector implements MembersInjector<ELibraryAllBooksFragment> {
    private Provider<SchedulerProvider> baseSchedulerProvider;
    private Provider<FavouritesEvents> daoProvider;
    private Provider<ItemEventProvider> databaseProvider;
    private Provider<DisposableManager> disposableManagerProvider;
    private Provider<ThemeManager> eLibraryThemeManagerProvider;
    private Provider<CatalogueFragmentPresenter> presenterProvider;

    /**
     * The parameter order here is scheduler, dao, database, disposables, theme, presenter, which
     * differs from the factory's order.
     */
    public ELibraryAllBooksFragmentMembersInjector(Provider<SchedulerProvider> baseSchedulerProvider, Provider<FavouritesEvents> daoProvider, Provider<ItemEventProvider> databaseProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<CatalogueFragmentPresenter> presenterProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.daoProvider = daoProvider;
        this.databaseProvider = databaseProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ELibraryAllBooksFragment instance) {
        injectFields(instance);
    }

    /**
     * Setters run in a fixed order: theme, disposables, scheduler, presenter, database, dao. Each
     * call asks every provider once, so a second call fetches new values and overwrites all six
     * fields.
     */
    public void injectFields(ELibraryAllBooksFragment instance) {
        setThemeManager(instance, this.eLibraryThemeManagerProvider.get());
        setDisposableManager(instance, this.disposableManagerProvider.get());
        setBaseScheduler(instance, this.baseSchedulerProvider.get());
        setPresenter(instance, this.presenterProvider.get());
        setDatabase(instance, this.databaseProvider.get());
        setDao(instance, this.daoProvider.get());
    }

    public static void setThemeManager(ELibraryAllBooksFragment instance, ThemeManager eLibraryThemeManager) {
        instance.themeManager = eLibraryThemeManager;
    }

    public static void setDisposableManager(ELibraryAllBooksFragment instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void setBaseScheduler(ELibraryAllBooksFragment instance, SchedulerProvider baseScheduler) {
        instance.baseScheduler = baseScheduler;
    }

    public static void setPresenter(ELibraryAllBooksFragment instance, CatalogueFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The ItemEventProvider is stored in the fragment's favouritesDb field.
     */
    public static void setDatabase(ELibraryAllBooksFragment instance, ItemEventProvider database) {
        instance.favouritesDb = database;
    }

    /**
     * The FavouritesEvents value is stored in the fragment's downloadsDb field.
     */
    public static void setDao(ELibraryAllBooksFragment instance, FavouritesEvents dao) {
        instance.downloadsDb = dao;
    }
}
