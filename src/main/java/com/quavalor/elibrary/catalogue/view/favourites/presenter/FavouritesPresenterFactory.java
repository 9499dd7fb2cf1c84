/*
 * Dagger factory for FavouritesPresenter. It holds providers for the catalogue manager and the
 * favourites manager, and on each get it builds a new presenter from one fresh value of each.
 * create wraps the providers without reading them, and newInstance builds a presenter directly
 * from any pair of providers.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesPresenterFactory implements Factory<FavouritesPresenter> {
    private final Provider<CatalogueManager> eLibraryMediaDataManagerProvider;

    private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

    public FavouritesPresenterFactory(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
        this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    }

    @Override
    public FavouritesPresenter get() {
        // Nothing is cached here, so any sharing of one presenter depends on scoping outside this
        // class.
        return createPresenter();
    }

    public FavouritesPresenter createPresenter() {
        return newInstance(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
    }

    public static FavouritesPresenter newInstance(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        // The catalogue manager provider is read before the favourites manager provider, matching
        // the constructor's parameter order.
        return new FavouritesPresenter(eLibraryMediaDataManagerProvider.get(), eLibraryFavouritesManagerProvider.get());
    }

    public static FavouritesPresenterFactory create(Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
        return new FavouritesPresenterFactory(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
    }
}
