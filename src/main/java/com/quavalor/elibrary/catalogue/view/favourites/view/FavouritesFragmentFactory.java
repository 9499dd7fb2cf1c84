/*
 * Builds ELibraryFavouritesFragment instances and fills their dependencies from five providers,
 * following Dagger's Factory contract. get and newFragment delegate to the static injectFragment,
 * which constructs the fragment and writes each field through the static setters of
 * FavouritesFragmentMembersInjector. create is the static way to obtain a factory, and createEmpty
 * returns a fragment with nothing injected.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import com.quavalor.elibrary.catalogue.CatalogueContract.ItemsPresenterContract;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesFragmentFactory implements Factory<ELibraryFavouritesFragment> {
    /**
     * Providers are kept instead of values, so each value is read when a fragment is built, not
     * when the factory is constructed.
     */
    private final Provider<ThemeManager> eLibraryThemeManagerProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<SchedulerProvider> baseSchedulerProvider;
    private final Provider<ItemsPresenterContract> favouritesPresenterProvider;
    private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

    public FavouritesFragmentFactory(Provider<ThemeManager> eLibraryThemeManagerProvider,
                                     Provider<DisposableManager> disposableManagerProvider,
                                     Provider<SchedulerProvider> baseSchedulerProvider,
                                     Provider<ItemsPresenterContract> favouritesPresenterProvider,
                                     Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.favouritesPresenterProvider = favouritesPresenterProvider;
        this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    }

    @Override
    public ELibraryFavouritesFragment get() {
        return newFragment();
    }

    public ELibraryFavouritesFragment newFragment() {
        return injectFragment(eLibraryThemeManagerProvider, disposableManagerProvider,
                baseSchedulerProvider, favouritesPresenterProvider, eLibraryFavouritesManagerProvider);
    }

    /**
     * Each provider's get is called exactly once per fragment, in the order theme, disposables,
     * scheduler, presenter, favourites manager. A provider that throws stops the build before the
     * later fields are set.
     */
    public static ELibraryFavouritesFragment injectFragment(
            Provider<ThemeManager> eLibraryThemeManagerProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<SchedulerProvider> baseSchedulerProvider,
            Provider<ItemsPresenterContract> favouritesPresenterProvider,
            Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        ELibraryFavouritesFragment instance = new ELibraryFavouritesFragment();
        FavouritesFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        FavouritesFragmentMembersInjector.setDisposableManager(instance, disposableManagerProvider.get());
        FavouritesFragmentMembersInjector.setBaseScheduler(instance, baseSchedulerProvider.get());
        FavouritesFragmentMembersInjector.setPresenter(instance, favouritesPresenterProvider.get());
        FavouritesFragmentMembersInjector.setFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
        return instance;
    }

    public static FavouritesFragmentFactory create(Provider<ThemeManager> eLibraryThemeManagerProvider,
                                                   Provider<DisposableManager> disposableManagerProvider,
                                                   Provider<SchedulerProvider> baseSchedulerProvider,
                                                   Provider<ItemsPresenterContract> favouritesPresenterProvider,
                                                   Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        return new FavouritesFragmentFactory(eLibraryThemeManagerProvider, disposableManagerProvider,
                baseSchedulerProvider, favouritesPresenterProvider, eLibraryFavouritesManagerProvider);
    }

    /**
     * The injected fields keep their default values, so the caller must fill them, for example
     * through the static setters, before the fragment uses them.
     */
    public static ELibraryFavouritesFragment createEmpty() {
        return new ELibraryFavouritesFragment();
    }
}
