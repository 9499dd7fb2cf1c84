/*
 * Sets the five injected dependencies of an ELibraryFavouritesFragment by assigning its fields
 * directly. FavouritesFragmentFactory shares the static setters. injectMembers pulls one value
 * from each stored provider and routes it through those same setters.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import com.quavalor.elibrary.catalogue.CatalogueContract.ItemsPresenterContract;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesFragmentMembersInjector implements MembersInjector<ELibraryFavouritesFragment> {
    private Provider<ThemeManager> eLibraryThemeManagerProvider;
    private Provider<DisposableManager> disposableManagerProvider;
    private Provider<SchedulerProvider> baseSchedulerProvider;
    private Provider<ItemsPresenterContract> favouritesPresenterProvider;
    private Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

    @Override
    public void injectMembers(ELibraryFavouritesFragment instance) {
        injectFields(instance);
    }

    /**
     * Calls each provider's get once and assigns the results in the same order the factory uses.
     */
    public void injectFields(ELibraryFavouritesFragment instance) {
        setThemeManager(instance, eLibraryThemeManagerProvider.get());
        setDisposableManager(instance, disposableManagerProvider.get());
        setBaseScheduler(instance, baseSchedulerProvider.get());
        setPresenter(instance, favouritesPresenterProvider.get());
        setFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
    }

    /**
     * Field names differ from setter names: ThemeManager lands in styleProvider,
     * DisposableManager in disposables and SchedulerProvider in schedulers.
     */
    public static void setThemeManager(ELibraryFavouritesFragment instance, ThemeManager styleProvider) {
        instance.styleProvider = styleProvider;
    }

    public static void setDisposableManager(ELibraryFavouritesFragment instance, DisposableManager disposables) {
        instance.disposables = disposables;
    }

    public static void setBaseScheduler(ELibraryFavouritesFragment instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }

    /**
     * The presenter and favourites manager keep matching field names, unlike the three setters
     * above.
     */
    public static void setPresenter(ELibraryFavouritesFragment instance, ItemsPresenterContract presenter) {
        instance.presenter = presenter;
    }

    /**
     * The parameter name differs from its type; the value lands in favouritesManager.
     */
    public static void setFavouritesManager(ELibraryFavouritesFragment instance, FavouritesManager analyticsHelper) {
        instance.favouritesManager = analyticsHelper;
    }
}
