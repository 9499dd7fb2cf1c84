/*
 * Dagger factory for the search presenter. It holds the CatalogueManager provider and builds a new
 * presenter on every get().
 */
package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<CatalogueManager> catalogueManagerProvider;

  public SearchPresenter_Factory(Provider<CatalogueManager> catalogueManagerProvider) {
    this.catalogueManagerProvider = catalogueManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Asks the provider for a CatalogueManager each time, so sharing depends on that provider's
    // scoping.
    return newInstance(catalogueManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<CatalogueManager> catalogueManagerProvider) {
    return new SearchPresenter_Factory(catalogueManagerProvider);
  }

  public static SearchPresenter newInstance(CatalogueManager catalogueManager) {
    return new SearchPresenter(catalogueManager);
  }
}
