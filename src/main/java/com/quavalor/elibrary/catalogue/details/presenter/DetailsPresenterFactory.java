/*
 * Dagger factory for the details presenter: it holds one provider per constructor dependency and,
 * on each get(), resolves all nine and passes them positionally to a new DetailsPresenterImpl.
 * Every call therefore yields a separate presenter with its own view reference and progress
 * subject. The static helpers expose the same construction for code that has providers but no
 * factory instance.
 */
package com.quavalor.elibrary.catalogue.details.presenter;

import android.content.Context;

import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.data.ItemManagerContract;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.notification.NotificationSender;
import com.quavalor.elibrary.util.NetworkConnectivityUtil2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<DetailsPresenterImpl> {
  /**
   * Each field's type parameter, not its name, decides the dependency it supplies; the fields
   * match the presenter's constructor parameters one to one.
   */
  private final Provider<ItemManagerContract> itemDownloaderProvider;
  private final Provider<FavouritesEvents> itemStoreProvider;
  private final Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider;
  private final Provider<NotificationSender> notificationHelperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CatalogueManager> eLibraryMediaDataManagerProvider;
  private final Provider<FavouritesManager> eLibraryFavouritesManagerProvider;
  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;
  private final Provider<AnalyticsLogger> firebaseEventsTrackingProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public DetailsPresenterFactory(Provider<ItemManagerContract> itemDownloaderProvider,
      Provider<FavouritesEvents> itemStoreProvider,
      Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider,
      Provider<NotificationSender> notificationHelperProvider, Provider<Context> contextProvider,
      Provider<CatalogueManager> eLibraryMediaDataManagerProvider,
      Provider<FavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
    this.itemDownloaderProvider = itemDownloaderProvider;
    this.itemStoreProvider = itemStoreProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.contextProvider = contextProvider;
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
  }

  /**
   * Delegates to provideDetailsPresenter; no instance is cached, so repeated injections each build
   * a fresh presenter.
   */
  @Override
  public DetailsPresenterImpl get() {
    return provideDetailsPresenter();
  }

  /**
   * Passes the stored providers rather than resolved values, leaving resolution to
   * newDetailsPresenter.
   */
  public DetailsPresenterImpl provideDetailsPresenter() {
    return newDetailsPresenter(itemDownloaderProvider, itemStoreProvider, networkConnectivityUtilProvider, notificationHelperProvider, contextProvider, eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider);
  }

  /**
   * Calls get() on every provider in the constructor's parameter order: item manager, favourites
   * events, connectivity util, notification sender, context, catalogue manager, favourites
   * manager, download policy, analytics logger. Because all nine types differ, a misordered
   * argument fails to compile instead of wiring the wrong object.
   */
  public static DetailsPresenterImpl newDetailsPresenter(
      Provider<ItemManagerContract> itemDownloaderProvider, Provider<FavouritesEvents> itemStoreProvider, Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider, Provider<NotificationSender> notificationHelperProvider, Provider<Context> contextProvider, Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider, Provider<UserDownloadPolicy> userDownloadPolicyProvider, Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
    return new DetailsPresenterImpl(itemDownloaderProvider.get(), itemStoreProvider.get(), networkConnectivityUtilProvider.get(), notificationHelperProvider.get(), contextProvider.get(), eLibraryMediaDataManagerProvider.get(), eLibraryFavouritesManagerProvider.get(), userDownloadPolicyProvider.get(), firebaseEventsTrackingProvider.get());
  }

  /**
   * Builds a factory from the same nine providers; adding a presenter dependency means adding it
   * here, in the constructor, the fields and both build methods.
   */
  public static DetailsPresenterFactory createFactory(
      Provider<ItemManagerContract> itemDownloaderProvider, Provider<FavouritesEvents> itemStoreProvider, Provider<NetworkConnectivityUtil2> networkConnectivityUtilProvider, Provider<NotificationSender> notificationHelperProvider, Provider<Context> contextProvider, Provider<CatalogueManager> eLibraryMediaDataManagerProvider, Provider<FavouritesManager> eLibraryFavouritesManagerProvider, Provider<UserDownloadPolicy> userDownloadPolicyProvider, Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
    return new DetailsPresenterFactory(itemDownloaderProvider, itemStoreProvider, networkConnectivityUtilProvider, notificationHelperProvider, contextProvider, eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider);
  }
}
