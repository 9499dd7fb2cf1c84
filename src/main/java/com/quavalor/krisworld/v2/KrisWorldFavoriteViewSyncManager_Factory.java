/*
 * Supplies KrisWorldFavoriteViewSyncManager instances built from an AppSchedulerProvider. The get
 * method makes a new manager on each call. The Singleton scope recorded in ScopeMetadata is
 * applied by whatever caches this factory, not by this class.
 */
package com.quavalor.krisworld.v2;

import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldFavoriteViewSyncManager_Factory implements Factory<KrisWorldFavoriteViewSyncManager> {
  private final Provider<AppSchedulerProvider> schedulersProvider;

  public KrisWorldFavoriteViewSyncManager_Factory(Provider<AppSchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public KrisWorldFavoriteViewSyncManager get() {
    // The scheduler provider is resolved again on each call before the manager is constructed.
    return newInstance(schedulersProvider.get());
  }

  public static KrisWorldFavoriteViewSyncManager_Factory create(
      Provider<AppSchedulerProvider> schedulersProvider) {
    return new KrisWorldFavoriteViewSyncManager_Factory(schedulersProvider);
  }

  // Builds a manager directly from a ready scheduler provider.
  public static KrisWorldFavoriteViewSyncManager newInstance(
      AppSchedulerProvider schedulersProvider) {
    return new KrisWorldFavoriteViewSyncManager(schedulersProvider);
  }
}
