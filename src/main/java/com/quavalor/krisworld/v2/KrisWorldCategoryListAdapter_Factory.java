/*
 * Builds KrisWorldCategoryListAdapter instances for Dagger by taking a theme, a media code and a
 * favourite sync manager from their providers each time get is called. create wraps the three
 * providers, and newInstance calls the adapter constructor with ready values. The ScopeMetadata is
 * empty, so nothing is cached and every get returns a new adapter.
 */
package com.quavalor.krisworld.v2;

import com.quavalor.krisworld.v2.theme.KrisWorldTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldCategoryListAdapter_Factory implements Factory<KrisWorldCategoryListAdapter> {
  private final Provider<KrisWorldTheme> krisWorldThemeProvider;

  // The boxed value is unboxed into newInstance's int parameter, so this provider must not supply
  // null, or unboxing throws NullPointerException.
  private final Provider<Integer> mediaCodeProvider;

  private final Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider;

  public KrisWorldCategoryListAdapter_Factory(Provider<KrisWorldTheme> krisWorldThemeProvider,
      Provider<Integer> mediaCodeProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    this.krisWorldThemeProvider = krisWorldThemeProvider;
    this.mediaCodeProvider = mediaCodeProvider;
    this.krisWorldFavoriteViewSyncManagerProvider = krisWorldFavoriteViewSyncManagerProvider;
  }

  @Override
  public KrisWorldCategoryListAdapter get() {
    // Each provider is queried once per call, in constructor-argument order.
    return newInstance(krisWorldThemeProvider.get(), mediaCodeProvider.get(), krisWorldFavoriteViewSyncManagerProvider.get());
  }

  public static KrisWorldCategoryListAdapter_Factory create(
      Provider<KrisWorldTheme> krisWorldThemeProvider, Provider<Integer> mediaCodeProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    return new KrisWorldCategoryListAdapter_Factory(krisWorldThemeProvider, mediaCodeProvider, krisWorldFavoriteViewSyncManagerProvider);
  }

  public static KrisWorldCategoryListAdapter newInstance(KrisWorldTheme krisWorldTheme,
      int mediaCode, KrisWorldFavoriteViewSyncManager krisWorldFavoriteViewSyncManager) {
    // Lets callers build an adapter without providers.
    return new KrisWorldCategoryListAdapter(krisWorldTheme, mediaCode, krisWorldFavoriteViewSyncManager);
  }
}
