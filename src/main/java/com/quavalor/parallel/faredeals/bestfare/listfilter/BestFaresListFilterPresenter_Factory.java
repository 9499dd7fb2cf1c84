/*
 * Builds BestFaresListFilterPresenter objects from a BestFareListFilterProvider and an Android
 * Context. The two providers are kept from construction and resolved on each get, which forwards
 * the values to newInstance, the single place that calls the presenter constructor. newInstance
 * can also be called directly with ready-made arguments.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter;

import android.content.Context;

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
public final class BestFaresListFilterPresenter_Factory implements Factory<BestFaresListFilterPresenter> {
  private final Provider<BestFareListFilterProvider> bestFareListFilterProvider;

  private final Provider<Context> contextProvider;

  public BestFaresListFilterPresenter_Factory(
      Provider<BestFareListFilterProvider> bestFareListFilterProvider,
      Provider<Context> contextProvider) {
    this.bestFareListFilterProvider = bestFareListFilterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BestFaresListFilterPresenter get() {
    // Resolved in constructor order, list filter provider then context. The Context is whatever
    // the graph binds for Context, not necessarily an Activity.
    return newInstance(bestFareListFilterProvider.get(), contextProvider.get());
  }

  public static BestFaresListFilterPresenter_Factory create(
      Provider<BestFareListFilterProvider> bestFareListFilterProvider,
      Provider<Context> contextProvider) {
    return new BestFaresListFilterPresenter_Factory(bestFareListFilterProvider, contextProvider);
  }

  public static BestFaresListFilterPresenter newInstance(
      BestFareListFilterProvider bestFareListFilterProvider, Context context) {
    return new BestFaresListFilterPresenter(bestFareListFilterProvider, context);
  }
}
