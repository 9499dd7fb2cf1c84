/*
 * Lets Dagger build RecentSearchListViewModelFactory around a RecentSearchItemTransformer. The
 * factory keeps only the transformer's provider, and get() and provideInstance() ask that provider
 * for a transformer on each call, then build a new view-model factory.
 * newRecentSearchListViewModelFactory() takes a transformer the caller already has.
 */
package com.quavalor.foundation.home.list.recentsearch.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchListViewModelFactory_Factory implements Factory<RecentSearchListViewModelFactory> {
  private final Provider<RecentSearchItemTransformer> recentSearchItemTransformerProvider;

  public RecentSearchListViewModelFactory_Factory(
      Provider<RecentSearchItemTransformer> recentSearchItemTransformerProvider) {
    this.recentSearchItemTransformerProvider = recentSearchItemTransformerProvider;
  }

  @Override
  public RecentSearchListViewModelFactory get() {
    return provideInstance(recentSearchItemTransformerProvider);
  }

  public static RecentSearchListViewModelFactory provideInstance(
      Provider<RecentSearchItemTransformer> recentSearchItemTransformerProvider) {
    // The provider is read here rather than in the constructor, so the transformer is resolved
    // only when a view-model factory is actually requested.
    return new RecentSearchListViewModelFactory(recentSearchItemTransformerProvider.get());
  }

  public static RecentSearchListViewModelFactory_Factory create(
      Provider<RecentSearchItemTransformer> recentSearchItemTransformerProvider) {
    return new RecentSearchListViewModelFactory_Factory(recentSearchItemTransformerProvider);
  }

  public static RecentSearchListViewModelFactory newRecentSearchListViewModelFactory(
      RecentSearchItemTransformer recentSearchItemTransformer) {
    return new RecentSearchListViewModelFactory(recentSearchItemTransformer);
  }
}
