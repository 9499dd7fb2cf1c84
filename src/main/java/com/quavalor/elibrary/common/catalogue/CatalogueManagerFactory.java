/*
 * Supplies CatalogueManager instances for dependency injection. get and provideInstance build a
 * new CatalogueManager on every call and take a FavouritesManager from the provider each time,
 * while create only wraps the provider. The class keeps no instance between calls.
 */
package com.quavalor.elibrary.common.catalogue;

import com.quavalor.elibrary.favourites.FavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogueManagerFactory implements Factory<CatalogueManager> {
  private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

  public CatalogueManagerFactory(
      Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  @Override
  public CatalogueManager get() {
    return provideInstance(eLibraryFavouritesManagerProvider);
  }

  public static CatalogueManagerFactory create(
      Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
    return new CatalogueManagerFactory(eLibraryFavouritesManagerProvider);
  }

  public static CatalogueManager provideInstance(Provider<FavouritesManager> eLibraryFavouritesManagerProvider) {
    return new CatalogueManager(eLibraryFavouritesManagerProvider.get());
  }
}
