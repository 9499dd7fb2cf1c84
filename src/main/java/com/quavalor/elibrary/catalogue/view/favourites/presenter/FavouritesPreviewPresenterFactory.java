/*
 * Dagger factory for FavouritesPreviewPresenter. It keeps providers for the catalogue manager and
 * the favourites manager, and on each get it builds a new presenter from one value of each. create
 * wraps the providers without calling them, and newInstance builds a presenter straight from any
 * pair of providers.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesPreviewPresenterFactory implements Factory<FavouritesPreviewPresenter> {
    private final Provider<CatalogueManager> eLibraryMediaDataManagerProvider;

    private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

    public FavouritesPreviewPresenterFactory(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
        this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    }

    @Override
    public FavouritesPreviewPresenter get() {
        // Each call builds a new presenter, so an attached view does not carry over between calls.
        return createPresenter();
    }

    public FavouritesPreviewPresenter createPresenter() {
        return newInstance(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
    }

    public static FavouritesPreviewPresenter newInstance(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        // The catalogue manager is fetched before the favourites manager, matching the
        // constructor's parameter order.
        return new FavouritesPreviewPresenter(eLibraryMediaDataManagerProvider.get(), eLibraryFavouritesManagerProvider.get());
    }

    public static FavouritesPreviewPresenterFactory create(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        return new FavouritesPreviewPresenterFactory(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
    }
}
