/*
 * Supplies FavouritesManager instances for dependency injection by resolving the FavouritesDao
 * from its provider and passing it to the package-private constructor. get() and
 * createFavouritesManager() both delegate to newFavouritesManager.
 */
package com.quavalor.elibrary.favourites;

import com.quavalor.elibrary.common.db.FavouritesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesManagerFactory implements Factory<FavouritesManager> {
    private final Provider<FavouritesDao> repositoryProvider;

    public FavouritesManagerFactory(Provider<FavouritesDao> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FavouritesManager get() {
        return createFavouritesManager();
    }

    public FavouritesManager createFavouritesManager() {
        return newFavouritesManager(repositoryProvider);
    }

    /**
     * Calls the provider on each invocation, so every call builds a separate manager with its own
     * subject and an unloaded UUID cache.
     */
    public static FavouritesManager newFavouritesManager(Provider<FavouritesDao> repositoryProvider) {
        return new FavouritesManager(repositoryProvider.get());
    }

    public static FavouritesManagerFactory create(Provider<FavouritesDao> repository) {
        return new FavouritesManagerFactory(repository);
    }
}
