/*
 * Dependency-injection factory that builds a CatalogueItemManager from three providers. get
 * delegates to createInstance, which calls the static newInstance. newInstance pulls one value
 * from each provider and passes them to the constructor in mapper, favourites, analytics order, so
 * every get call returns a new manager and nothing is cached. create is the static entry point
 * that captures the providers.
 */
package com.quavalor.elibrary.catalogue.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;

public final class CatalogueItemManagerFactory implements Factory<CatalogueItemManager> {
    /**
     * The providers are held unresolved, so each dependency is fetched again whenever an instance
     * is created.
     */
    private final Provider<CatalogueMapper> converterProvider;

    private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;

    private final Provider<AnalyticsLogger> firebaseEventsTrackingProvider;

    public CatalogueItemManagerFactory(
            Provider<CatalogueMapper> converterProvider,
            Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
        this.converterProvider = converterProvider;
        this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
        this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
    }

    @Override
    public CatalogueItemManager get() {
        return createInstance();
    }

    public CatalogueItemManager createInstance() {
        return newInstance(
                converterProvider, eLibraryFavouritesManagerProvider, firebaseEventsTrackingProvider);
    }

    /**
     * Each provider's get is called once per instance. Whether that yields a shared or a fresh
     * dependency is decided by the provider.
     */
    public static CatalogueItemManager newInstance(
            Provider<CatalogueMapper> converterProvider,
            Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
        return new CatalogueItemManager(
                converterProvider.get(),
                eLibraryFavouritesManagerProvider.get(),
                firebaseEventsTrackingProvider.get());
    }

    public static CatalogueItemManagerFactory create(
            Provider<CatalogueMapper> converterProvider,
            Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
        return new CatalogueItemManagerFactory(converterProvider, eLibraryFavouritesManagerProvider, firebaseEventsTrackingProvider);
    }
}
