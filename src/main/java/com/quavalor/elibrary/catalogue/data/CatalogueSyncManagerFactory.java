/*
 * Dependency-injection factory that builds CatalogueSyncManager from eleven providers. get
 * delegates to createInstance, which passes all the providers to the static newInstance.
 * newInstance calls get on each provider and feeds the results to the constructor, so every get
 * builds a new manager and the factory caches nothing. create is the static entry point that
 * stores the providers. The @Singleton scope on CatalogueSyncManager is not applied here, so any
 * single-instance behaviour has to come from the component that uses this factory.
 */
package com.quavalor.elibrary.catalogue.data;

import android.content.Context;

import com.quavalor.database.trip.TripRepository;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.util.NetworkConnectivityUtil2;
import com.quavalor.elibrary.msl.api.MslApiCreator;
import com.quavalor.elibrary.msl.auth.MslConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogueSyncManagerFactory implements Factory<CatalogueSyncManager> {
    /**
     * One provider per constructor parameter, each held unresolved until an instance is built.
     */
    private final Provider<CatalogueManager> catalogueRepositoryProvider;

    private final Provider<CatalogueMapper> converterProvider;

    private final Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

    private final Provider<SchedulerProvider> baseSchedulerProvider;

    private final Provider<TripRepository> tripDatabaseProvider;

    private final Provider<MslConfig> appConfigProvider;

    private final Provider<AnalyticsLogger> firebaseEventsTrackingProvider;

    private final Provider<MslApiCreator> downloadStatusServiceProvider;
    /**
     * Supplies the tier reader that is passed as the constructor's last argument.
     */
    private final Provider<KrisFlyerTierReader> tierProviderProvider;

    public CatalogueSyncManagerFactory(Provider<CatalogueManager> catalogueRepositoryProvider,
            Provider<CatalogueMapper> converterProvider,
            Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider,
            Provider<Context> contextProvider,
            Provider<UserDownloadPolicy> userDownloadPolicyProvider,
            Provider<SchedulerProvider> baseSchedulerProvider,
            Provider<TripRepository> tripDatabaseProvider,
            Provider<MslConfig> appConfigProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider,
            Provider<MslApiCreator> downloadStatusServiceProvider,
            Provider<KrisFlyerTierReader> tierProviderProvider) {
        this.catalogueRepositoryProvider = catalogueRepositoryProvider;
        this.converterProvider = converterProvider;
        this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
        this.contextProvider = contextProvider;
        this.userDownloadPolicyProvider = userDownloadPolicyProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.tripDatabaseProvider = tripDatabaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
        this.downloadStatusServiceProvider = downloadStatusServiceProvider;
        this.tierProviderProvider = tierProviderProvider;
    }

    @Override
    public CatalogueSyncManager get() {
        return createInstance();
    }

    public CatalogueSyncManager createInstance() {
        // The argument order must match newInstance's parameter list. All eleven parameter types
        // differ, so a swapped pair fails to compile.
        return newInstance(catalogueRepositoryProvider, converterProvider,
                networkConnectivityUtilProvider, contextProvider,
                userDownloadPolicyProvider, baseSchedulerProvider, tripDatabaseProvider,
                appConfigProvider, firebaseEventsTrackingProvider, downloadStatusServiceProvider, tierProviderProvider);
    }

    public static CatalogueSyncManager newInstance(
            Provider<CatalogueManager> catalogueRepositoryProvider,
            Provider<CatalogueMapper> converterProvider,
            Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider,
            Provider<Context> contextProvider,
            Provider<UserDownloadPolicy> userDownloadPolicyProvider,
            Provider<SchedulerProvider> baseSchedulerProvider,
            Provider<TripRepository> tripDatabaseProvider,
            Provider<MslConfig> appConfigProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider,
            Provider<MslApiCreator> downloadStatusServiceProvider,
            Provider<KrisFlyerTierReader> tierProviderProvider) {
        // The order follows the CatalogueSyncManager constructor: catalogue manager, mapper,
        // network utility, context, download policy, schedulers, trip repository, config,
        // analytics logger, status service and tier reader. Each provider is asked once per
        // instance, and whether it returns a shared object is up to that provider.
        return new CatalogueSyncManager(catalogueRepositoryProvider.get(), converterProvider.get(),
                networkConnectivityUtilProvider.get(), contextProvider.get(),
                userDownloadPolicyProvider.get(), baseSchedulerProvider.get(), tripDatabaseProvider.get(),
                appConfigProvider.get(), firebaseEventsTrackingProvider.get(), downloadStatusServiceProvider.get(),
                tierProviderProvider.get());
    }

    public static CatalogueSyncManagerFactory create(
            Provider<CatalogueManager> catalogueRepositoryProvider,
            Provider<CatalogueMapper> converterProvider,
            Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider,
            Provider<Context> contextProvider,
            Provider<UserDownloadPolicy> userDownloadPolicyProvider,
            Provider<SchedulerProvider> baseSchedulerProvider,
            Provider<TripRepository> tripDatabaseProvider,
            Provider<MslConfig> appConfigProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider,
            Provider<MslApiCreator> downloadStatusServiceProvider,
            Provider<KrisFlyerTierReader> tierProviderProvider) {
        // Only wraps the providers; nothing is resolved until get is called.
        return new CatalogueSyncManagerFactory(catalogueRepositoryProvider,
                converterProvider, networkConnectivityUtilProvider, contextProvider,
                userDownloadPolicyProvider, baseSchedulerProvider, tripDatabaseProvider,
                appConfigProvider, firebaseEventsTrackingProvider, downloadStatusServiceProvider, tierProviderProvider);
    }
}
