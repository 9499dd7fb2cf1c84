/*
 * Dagger factory that builds CataloguePresenter from five providers. get and buildPresenter both
 * go through newInstance, which calls get on each provider in constructor-parameter order at that
 * moment, so every call creates a new presenter and nothing is cached here. create is a static
 * shortcut for the constructor, and it keeps the providers themselves rather than their values.
 */
package com.quavalor.elibrary.catalogue.presenter2;

import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CataloguePresenterFactory implements Factory<CataloguePresenter> {
   private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

   private final Provider<CatalogueManager> eLibraryMediaDataManagerProvider;

  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  private final Provider<AnalyticsLogger> firebaseEventsTrackingProvider;

  private final Provider<CatalogueMapper> categoryMapperProvider;

  public CataloguePresenterFactory(
          Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
          Provider<CatalogueManager> eLibraryMediaDataManagerProvider,
          Provider<UserDownloadPolicy> userDownloadPolicyProvider,
          Provider<AnalyticsLogger> firebaseEventsTrackingProvider,
          Provider<CatalogueMapper> categoryMapperProvider) {
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  /**
   * Produces a new presenter on each call; any sharing of one instance has to come from a scope
   * outside this class.
   */
  @Override
  public CataloguePresenter get() {
    return buildPresenter();
  }

  public CataloguePresenter buildPresenter() {
    return newInstance(
          eLibraryFavouritesManagerProvider, eLibraryMediaDataManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider, categoryMapperProvider);
  }

  public static CataloguePresenterFactory create(
          Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
          Provider<CatalogueManager> eLibraryMediaDataManagerProvider,
          Provider<UserDownloadPolicy> userDownloadPolicyProvider,
          Provider<AnalyticsLogger> firebaseEventsTrackingProvider,
          Provider<CatalogueMapper> categoryMapperProvider) {
    return new CataloguePresenterFactory(
          eLibraryFavouritesManagerProvider, eLibraryMediaDataManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider, categoryMapperProvider);
  }

  /**
   * Resolves each provider only at this point, so a provider that returns new objects gives each
   * presenter its own managers, mapper and logger, while one that returns a single shared instance
   * hands that same object to every presenter.
   */
  public static CataloguePresenter newInstance(
      Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<AnalyticsLogger> firebaseEventsTrackingProvider, Provider<CatalogueMapper> categoryMapperProvider
   ) {
    return new CataloguePresenter(
        eLibraryFavouritesManagerProvider.get(),
        eLibraryMediaDataManagerProvider.get(),
       userDownloadPolicyProvider.get(),
       firebaseEventsTrackingProvider.get(),
       categoryMapperProvider.get());
  }
}
