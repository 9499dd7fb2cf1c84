/*
 * Builds cost breakdown presenters for the dependency graph from two providers: a list view model
 * factory and a summary data factory. get() resolves both providers on every call and passes the
 * results to newInstance(), which calls the presenter constructor directly. Each get() therefore
 * yields a new presenter. create() is the entry point that wraps the providers.
 */
package com.quavalor.mbseat.costbreakdown;

import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatCostBreakdownPresenter_Factory implements Factory<MbSeatCostBreakdownPresenter> {
  /**
   * Both fields hold providers rather than values, so what each get() receives depends on how
   * those providers are bound in the graph.
   */
  private final Provider<MbSeatCostBreakdownListViewModelFactory> mbSeatCostBreakdownListViewModelFactoryProvider;

  private final Provider<MbSeatCostBreakdownSummaryDataFactory> mbSeatCostBreakdownSummaryDataFactoryProvider;

  public MbSeatCostBreakdownPresenter_Factory(
      Provider<MbSeatCostBreakdownListViewModelFactory> mbSeatCostBreakdownListViewModelFactoryProvider,
      Provider<MbSeatCostBreakdownSummaryDataFactory> mbSeatCostBreakdownSummaryDataFactoryProvider) {
    this.mbSeatCostBreakdownListViewModelFactoryProvider = mbSeatCostBreakdownListViewModelFactoryProvider;
    this.mbSeatCostBreakdownSummaryDataFactoryProvider = mbSeatCostBreakdownSummaryDataFactoryProvider;
  }

  @Override
  public MbSeatCostBreakdownPresenter get() {
    // Arguments are resolved left to right, list view model factory first, in the order the
    // constructor expects.
    return newInstance(mbSeatCostBreakdownListViewModelFactoryProvider.get(), mbSeatCostBreakdownSummaryDataFactoryProvider.get());
  }

  public static MbSeatCostBreakdownPresenter_Factory create(
      Provider<MbSeatCostBreakdownListViewModelFactory> mbSeatCostBreakdownListViewModelFactoryProvider,
      Provider<MbSeatCostBreakdownSummaryDataFactory> mbSeatCostBreakdownSummaryDataFactoryProvider) {
    return new MbSeatCostBreakdownPresenter_Factory(mbSeatCostBreakdownListViewModelFactoryProvider, mbSeatCostBreakdownSummaryDataFactoryProvider);
  }

  /**
   * Takes both dependencies already resolved and bypasses the providers entirely.
   */
  public static MbSeatCostBreakdownPresenter newInstance(
      MbSeatCostBreakdownListViewModelFactory mbSeatCostBreakdownListViewModelFactory,
      MbSeatCostBreakdownSummaryDataFactory mbSeatCostBreakdownSummaryDataFactory) {
    return new MbSeatCostBreakdownPresenter(mbSeatCostBreakdownListViewModelFactory, mbSeatCostBreakdownSummaryDataFactory);
  }
}
