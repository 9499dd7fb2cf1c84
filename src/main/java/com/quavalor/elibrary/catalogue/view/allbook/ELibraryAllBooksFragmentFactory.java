/*
 * Builds ELibraryAllBooksFragment instances for Dagger. It holds one Provider per dependency, and
 * on each get or newFragment call it constructs a new fragment and fills its six fields through
 * the static setters of ELibraryAllBooksFragmentMembersInjector. The static injectFragment does
 * the same work without a factory instance, create wraps the constructor, and newEmptyFragment
 * returns a fragment with none of those fields set. Each Provider is asked exactly once per
 * fragment built.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryAllBooksFragmentFactory implements Factory<ELibraryAllBooksFragment> {
    private final Provider<SchedulerProvider> baseSchedulerProvider;
    private final Provider<FavouritesEvents> daoProvider;
    private final Provider<ItemEventProvider> databaseProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<ThemeManager> eLibraryThemeManagerProvider;
    private final Provider<CatalogueFragmentPresenter> presenterProvider;

    /**
     * Every call builds a new fragment; nothing is cached between calls.
     */
    @Override
    public ELibraryAllBooksFragment get() {
        return newFragment();
    }

    /**
     * Parameters come in the order theme, disposables, scheduler, presenter, database, dao. This
     * differs from the field order and from the injector's constructor, but every type is
     * distinct, so a swapped argument fails to compile.
     */
    public ELibraryAllBooksFragmentFactory(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider, Provider<CatalogueFragmentPresenter> presenterProvider, Provider<ItemEventProvider> databaseProvider, Provider<FavouritesEvents> daoProvider) {
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.presenterProvider = presenterProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
    }

    public ELibraryAllBooksFragment newFragment() {
        return injectFragment(this.eLibraryThemeManagerProvider, this.disposableManagerProvider, this.baseSchedulerProvider, this.presenterProvider, this.databaseProvider, this.daoProvider);
    }

    public static ELibraryAllBooksFragment injectFragment(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider, Provider<CatalogueFragmentPresenter> presenterProvider, Provider<ItemEventProvider> databaseProvider, Provider<FavouritesEvents> daoProvider) {
        // Fields are set right after construction and before the fragment is returned, so code
        // that reads them must run later in the fragment's life. Per the injector's setters, the
        // database provider's value lands in favouritesDb and the dao provider's value in
        // downloadsDb.
        ELibraryAllBooksFragment instance = new ELibraryAllBooksFragment();
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, disposableManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(instance, baseSchedulerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDatabase(instance, databaseProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(instance, daoProvider.get());
        return instance;
    }

    public static ELibraryAllBooksFragmentFactory create(Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider, Provider<CatalogueFragmentPresenter> presenterProvider, Provider<ItemEventProvider> databaseProvider, Provider<FavouritesEvents> daoProvider) {
        return new ELibraryAllBooksFragmentFactory(eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, presenterProvider, databaseProvider, daoProvider);
    }

    /**
     * No setters run here, so themeManager, presenter and the other injected fields keep their
     * defaults until injectMembers or the static setters are applied.
     */
    public static ELibraryAllBooksFragment newEmptyFragment() {
        return new ELibraryAllBooksFragment();
    }
}
