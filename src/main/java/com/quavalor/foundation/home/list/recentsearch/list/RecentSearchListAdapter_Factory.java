/*
 * Supplies RecentSearchListAdapter to Dagger. The adapter needs no dependencies, so create() hands
 * out one shared INSTANCE, while get() still builds a new adapter on every call.
 */
package com.quavalor.foundation.home.list.recentsearch.list;

import dagger.internal.Factory;

public final class RecentSearchListAdapter_Factory implements Factory<RecentSearchListAdapter> {
  private static final RecentSearchListAdapter_Factory INSTANCE = new RecentSearchListAdapter_Factory();

  @Override
  public RecentSearchListAdapter get() {
    return provideInstance();
  }

  public static RecentSearchListAdapter provideInstance() {
    return new RecentSearchListAdapter();
  }

  public static RecentSearchListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RecentSearchListAdapter newRecentSearchListAdapter() {
    return new RecentSearchListAdapter();
  }
}
